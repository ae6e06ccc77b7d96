// Stand-in for the end-of-drag visit of the drag-and-drop nodes: each node is told the drag ended;
// the visit goes on.
package unnamed;

public final class DragEndTask {
    public final int arity;
    public final byte kind;

    public DragEndTask(int arity, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    public TraversalResult apply(DragState node) {
        node.onEnded(null);
        return TraversalResult.ContinueTraversal;
    }
}
