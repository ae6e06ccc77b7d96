// Stand-in for androidx.compose.ui.scrollcapture.ScrollCaptureCandidate: a scrollable semantics
// node, its depth among scrollable ancestors, its rounded bounds and its coordinates.
package unnamed;

public final class ScrollableNode {
    public final SemanticNode node;
    public final int depth;
    public final IntBounds viewportBounds;
    public final CoordinateNode coordinates;

    public ScrollableNode(SemanticNode node, int depth, IntBounds viewportBounds, CoordinateNode coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
}
