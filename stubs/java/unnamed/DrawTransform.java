// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform: transforms applied to the
// canvas of a draw context.
package unnamed;

public class DrawTransform {
    public final DrawContext context;

    public DrawTransform(DrawContext context) {
        this.context = context;
    }

    public void translate(float left, float top) {
        context.getCanvas().translate(left, top);
    }
}
