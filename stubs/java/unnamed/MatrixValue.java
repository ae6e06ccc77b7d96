// Stand-in for a boxed androidx.compose.ui.graphics.Matrix (its 4x4 float array).
package unnamed;

public final class MatrixValue {
    public final float[] values;

    public MatrixValue(float[] values) {
        this.values = values;
    }
}
