// Stand-in for androidx.compose.ui.semantics.SemanticsNode: a layout node that carries semantics,
// with its configuration (what the semantics elements of its modifier set) and its semantics
// children (the nearest descendants that carry semantics). The stand-in lays nothing out, so a
// node has no coordinator.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticNode {
    public final LayoutNode layoutNode;
    public final SemanticsBuilder config;
    public final int nodeId;

    public SemanticNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.config = configOf(layoutNode);
        this.nodeId = System.identityHashCode(layoutNode);
    }

    public static SemanticsBuilder configOf(LayoutNode layoutNode) {
        SemanticsBuilder config = new SemanticsBuilder();
        for (Object element : layoutNode.getElements()) {
            if (element instanceof SemanticsPropertyOwner) {
                ((SemanticsPropertyOwner) element).applySemantics(config);
            }
        }
        return config;
    }

    public List<SemanticNode> children(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        ArrayList<SemanticNode> out = new ArrayList<>();
        collect(layoutNode, out);
        return out;
    }

    private static void collect(LayoutNode parent, List out) {
        for (LayoutNode child : parent.getChildren()) {
            SemanticNode node = new SemanticNode(child);
            if (!node.config.entries.isEmpty()) {
                out.add(node);
            } else {
                collect(child, out);
            }
        }
    }

    public CoordinateNode coordinator() {
        return null;
    }

    @Override
    public String toString() {
        return "SemanticsNode(" + nodeId + ", " + config + ")";
    }
}
