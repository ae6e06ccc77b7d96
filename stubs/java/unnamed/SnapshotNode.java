// Stand-in for SemanticsNodeCopy: a copy of a semantics node's configuration taken when the
// accessibility updater last looked, with the ids of its children then present.
package unnamed;

import androidx.collection.MutableIntObjectMap;

public final class SnapshotNode {
    public final SemanticsBuilder actions;
    public final MutableIntObjectMap currentNodes;

    public SnapshotNode(SemanticNode node, MutableIntObjectMap currentNodes) {
        SemanticsBuilder copy = new SemanticsBuilder();
        copy.entries.putAll(node.config.entries);
        copy.mergeDescendants = node.config.mergeDescendants;
        this.actions = copy;
        this.currentNodes = currentNodes;
    }
}
