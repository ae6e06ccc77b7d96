// Stand-in for androidx.compose.ui.node.LayoutModifierNode, the supertype of the first commit's
// single-child measure policies (IntrinsicMeasurePolicy).
package unnamed;

public interface MeasurePolicy3 {
}
