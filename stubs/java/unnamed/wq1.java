// Stand-in for the scrollable state of a text field's scroller (textFieldScrollable): the scrollable
// state that consumes deltas, bound to the scroller position it moves.
package unnamed;

public final class wq1 {
    public final Object scrollableState;
    public final DragAnchorState position;

    public wq1(Object scrollableState, DragAnchorState position) {
        this.scrollableState = scrollableState;
        this.position = position;
    }
}
