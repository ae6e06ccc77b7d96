// Stand-in for androidx.compose.ui.focus.FocusRequester: a handle that a focusRequester element
// binds to a node (see androidx.compose.ui.focus.a).
package unnamed;

public final class FocusTarget {
    public FocusTarget() {
    }
}
