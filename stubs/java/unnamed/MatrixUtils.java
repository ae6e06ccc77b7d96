// Stand-in for androidx.compose.ui.graphics.Matrix operations on its 4x4 float array (value at row
// r, column c is values[r * 4 + c]; points are row vectors, translation in 12 and 13). Each
// operation is applied before the existing transform, as Matrix.translate/rotateZ/scale do.
package unnamed;

public final class MatrixUtils {
    private MatrixUtils() {
    }

    public static float[] create() {
        return identity();
    }

    public static float[] identity() {
        float[] m = new float[16];
        setIdentity(m);
        return m;
    }

    public static void setIdentity(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = (i % 5 == 0) ? 1.0f : 0.0f;
        }
    }

    public static void reset(float[] m) {
        setIdentity(m);
    }

    public static void translate(float[] m, float x, float y) {
        for (int c = 0; c < 4; c++) {
            m[12 + c] = x * m[c] + y * m[4 + c] + m[12 + c];
        }
    }

    public static void rotate(float[] m, float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        for (int c = 0; c < 4; c++) {
            float a = m[c];
            float b = m[4 + c];
            m[c] = cos * a + sin * b;
            m[4 + c] = -sin * a + cos * b;
        }
    }

    public static void scale(float[] m, float sx, float sy) {
        for (int c = 0; c < 4; c++) {
            m[c] *= sx;
            m[4 + c] *= sy;
        }
    }
}
