// Stand-in for androidx.compose.ui.graphics.colorspace.WhitePoint: chromaticity x, y; toArray gives
// the XYZ tristimulus with Y = 1.
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] toArray() {
        return new float[] {x / y, 1.0f, (1.0f - x - y) / y};
    }
}
