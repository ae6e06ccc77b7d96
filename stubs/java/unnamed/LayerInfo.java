// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer as a graphics layer scope keeps it.
package unnamed;

public interface LayerInfo {
}
