// Stand-in for a constant holder of androidx.compose.material3's slider (the default number of
// steps, b = 0).
package unnamed;

public final class d2 {
    public static final int b = 0;

    private d2() {
    }
}
