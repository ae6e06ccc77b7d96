// Stand-in for the androidx.compose.ui.geometry.Size accessors: width in the high 32 bits, height
// in the low 32 bits of a packed long, both floats.
package unnamed;

public final class PackedSize {
    private PackedSize() {
    }

    public static float width(long packed) {
        return Offset.x(packed);
    }

    public static float height(long packed) {
        return Offset.y(packed);
    }
}
