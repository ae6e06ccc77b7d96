// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode: a node told its layout node's
// measured size (a packed IntSize).
package unnamed;

public interface DensityAwareNode {
    void onSizeChanged(long size);
}
