// Stand-in for androidx.compose.ui.node.DrawModifierNode: a node that draws into a DrawScope.
package unnamed;

public interface RenderNode {
    void render(DrawScope drawScope);
}
