/*
 * Implements every Drawable2 operation by throwing UnsupportedOperationException, so any drawing,
 * clipping, layer or matrix call routed to an instance fails at once instead of being ignored. The
 * class keeps no state and none of its methods returns normally. Callers must never hand this
 * object to code that expects drawing to succeed.
 */
package unnamed;

public final class UnsupportedCanvas implements Drawable2 {
    @Override
    public void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws whatever the arguments are; degrees, center and paint are never read.
     */
    @Override
    public void rotate(float degrees, long center, PaintParams paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawLine(long start, long end, PaintParams paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRect(Bounds bounds, PaintParams paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom, PaintParams paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintParams paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(Transform2 path, PaintParams paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageRect(Transform2 image, long srcOffset, long srcSize, long dstOffset, PaintParams paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * The patch arguments are never read, and nothing is drawn.
     */
    @Override
    public void drawPatch(float colors, float cubics, float texCoords, float indices, float x, float y, PaintParams paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawText(TextParams text, PaintParams paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int operation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipPath(PathWrapper path) {
        throw new UnsupportedOperationException();
    }

    /**
     * The matrix array is neither read nor modified before the throw.
     */
    @Override
    public void transform(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resetMatrix() {
        throw new UnsupportedOperationException();
    }

    /**
     * endLayer throws as well, so no layer can be closed through this type.
     */
    @Override
    public void endLayer() {
        throw new UnsupportedOperationException();
    }
}
