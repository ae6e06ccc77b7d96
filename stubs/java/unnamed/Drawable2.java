// Stand-in for androidx.compose.ui.graphics.Canvas: the drawing operations of a canvas.
package unnamed;

public interface Drawable2 {
    void save();

    void restore();

    void translate(float dx, float dy);

    void scale(float sx, float sy);

    void rotate(float degrees, long center, PaintParams paint);

    void drawLine(long start, long end, PaintParams paint);

    void drawRect(Bounds bounds, PaintParams paint);

    void drawOval(float left, float top, float right, float bottom, PaintParams paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintParams paint);

    void drawPath(Transform2 path, PaintParams paint);

    void drawImageRect(Transform2 image, long srcOffset, long srcSize, long dstOffset, PaintParams paint);

    void drawPatch(float colors, float cubics, float texCoords, float indices, float x, float y, PaintParams paint);

    void drawText(TextParams text, PaintParams paint);

    void clipRect(float left, float top, float right, float bottom, int operation);

    void clipPath(PathWrapper path);

    void transform(float[] matrix);

    void reset();

    void resetMatrix();

    void endLayer();
}
