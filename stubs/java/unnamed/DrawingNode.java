// Stand-in for androidx.compose.ui.node.DrawModifierNode: a node that draws in its layout node's
// draw pass.
package unnamed;

public interface DrawingNode {
    void draw(LayerDrawScope scope);
}
