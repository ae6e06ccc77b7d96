// Stand-in for androidx.compose.ui.graphics.Paint as the canvas interface takes it.
package unnamed;

public interface PaintParams {
}
