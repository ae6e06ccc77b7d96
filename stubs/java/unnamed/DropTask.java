// Stand-in for the start-of-drag visit of the drag-and-drop nodes: each node that wants the drag
// marks it accepted. The root node wants none, so accepted stays as it is; the visit goes on.
package unnamed;

public final class DropTask {
    public final Object event;
    public final DragState root;
    public final BooleanHolder accepted;

    public DropTask(Object event, DragState root, BooleanHolder accepted) {
        this.event = event;
        this.root = root;
        this.accepted = accepted;
    }

    public TraversalResult apply(DragState node) {
        node.onEntered(event);
        return TraversalResult.ContinueTraversal;
    }
}
