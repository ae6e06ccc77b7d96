// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (with the DrawScope unit
// conversions callers read through it): the canvas, size, density, layout direction, layer and
// transform of one draw.
package unnamed;

public class DrawContext extends Canvas2 {
    public ScreenDensity density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Canvas2 canvas = new Canvas2();
    public LayerHandle layer;

    public DrawContext() {
        transform = new DrawTransform(this);
    }

    @Override
    public void setSize(long size) {
        super.setSize(size);
        canvas.setSize(size);
    }

    /** The centre of the size, as a packed Offset. */
    public long getCenter() {
        long size = getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return ((long) Float.floatToRawIntBits(width / 2f) << 32) | (Float.floatToRawIntBits(height / 2f) & 0xffffffffL);
    }

    @Override
    public Canvas2 getCanvas() {
        return canvas;
    }

    public void setCanvas(CanvasWrapper canvas) {
        this.canvas = canvas;
    }

    public void setDensity(ScreenDensity density) {
        this.density = density;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    private float scale() {
        return density != null ? density.getDensity() : 1f;
    }

    public float convertDpToPx(float dp) {
        return dp * scale();
    }

    public float convertPxToDp(float px) {
        return px / scale();
    }

    public float convertIntToDp(int px) {
        return px / scale();
    }
}
