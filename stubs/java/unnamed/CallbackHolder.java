// Stand-in for an androidx.activity holder whose callback a composition sets and clears when the effect is disposed.
package unnamed;

public final class CallbackHolder {
    public Object callback;
}
