// Stand-in for a boxed androidx.compose.ui.geometry.Size (two floats packed in one long; the
// value 0x7FC000007FC00000 is Size.Unspecified).
package unnamed;

public final class Size {
    public final long packed;

    public Size(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size && ((Size) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Size(" + Offset.x(packed) + ", " + Offset.y(packed) + ")";
    }
}
