// Stand-in for the outline-creating side of androidx.compose.ui.graphics.Shape (createOutline):
// the outline of a shape of the given packed size.
package unnamed;

public interface PaintFactory {
    GraphicsLayer createGradientPaint(long size, LayoutDirection layoutDirection, Density density);
}
