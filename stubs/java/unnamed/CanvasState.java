// Stand-in for androidx.compose.ui.graphics.CanvasHolder: one CanvasWrapper that is pointed at a
// recording canvas while a layer records (named canvasWrapper or canvas by the callers).
package unnamed;

public final class CanvasState {
    public final CanvasWrapper canvasWrapper = new CanvasWrapper();
    public final CanvasWrapper canvas = canvasWrapper;
}
