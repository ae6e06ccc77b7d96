// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: the draw scope a graphics
// layer draws through, with its draw context.
package unnamed;

public final class DrawParams {
    public final DrawContext drawContext = new DrawContext();
}
