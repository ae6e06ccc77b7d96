// Stand-in for kotlinx.coroutines' shared empty stack trace, given to exceptions that skip capturing one.
package unnamed;

public final class q5 {
    public static final StackTraceElement[] A = new StackTraceElement[0];

    private q5() {
    }
}
