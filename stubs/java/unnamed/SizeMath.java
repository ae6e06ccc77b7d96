// Stand-in for the androidx.compose.ui.geometry.Size accessors used by the gesture helpers:
// width and height of a packed Size (two floats in one long).
package unnamed;

public final class SizeMath {
    private SizeMath() {
    }

    public static float width(long packed) {
        return Offset.x(packed);
    }

    public static float height(long packed) {
        return Offset.y(packed);
    }
}
