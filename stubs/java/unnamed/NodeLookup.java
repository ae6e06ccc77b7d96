// Stand-in for DelegatableNodeKt.requireLayoutNode: the layout node a modifier node is attached to.
package unnamed;

public final class NodeLookup {
    private NodeLookup() {
    }

    public static LayoutNode requireLayoutNode(AbstractFlowOperator node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
