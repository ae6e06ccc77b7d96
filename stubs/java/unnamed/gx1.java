// Stand-in for the obfuscated vector defaults holder of androidx.compose.ui.graphics.vector
// (VectorKt): a = DefaultFillType, PathFillType.NonZero (0).
package unnamed;

public final class gx1 {
    public static final int a = 0;

    private gx1() {
    }
}
