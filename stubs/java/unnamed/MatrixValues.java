// Stand-in for androidx.compose.ui.graphics.Matrix() creation: a new identity 4x4 array.
package unnamed;

public final class MatrixValues {
    private MatrixValues() {
    }

    public static float[] create() {
        return MatrixUtils.identity();
    }
}
