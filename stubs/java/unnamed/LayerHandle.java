// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer as the draw context keeps it: the
// layer being drawn.
package unnamed;

public interface LayerHandle {
}
