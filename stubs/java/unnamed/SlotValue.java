// Stand-in for SemanticsNodeWithAdjustedBounds as the accessibility updater reads it: the node.
package unnamed;

public final class SlotValue {
    public final SemanticNode node;
    public final IntBounds adjustedBounds;

    public SlotValue(SemanticNode node, IntBounds adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}
