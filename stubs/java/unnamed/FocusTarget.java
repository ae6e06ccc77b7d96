// Stand-in for androidx.compose.ui.focus.FocusRequester: a handle that a focusRequester element
// binds to a node (see androidx.compose.ui.focus.a).
package unnamed;

public final class FocusTarget {
    public FocusTarget() {
    }

    /** The requester that asked for focus last (the stand-in keeps no other focus state). */
    public static volatile FocusTarget requested;

    /** FocusRequester.requestFocus: asks that the node this handle is bound to take the focus. */
    public void requestFocus() {
        requested = this;
    }
}
