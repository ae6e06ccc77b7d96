// Stand-in for androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType (PathFillType.NonZero).
package unnamed;

public final class VectorDefaults {
    public static final int fillType = 0;

    private VectorDefaults() {
    }
}
