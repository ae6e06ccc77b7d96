// Stand-in for androidx.compose.ui.unit.TextUnit: a value and its unit packed into a long (unit type
// in bits 32 and up: 0 unspecified, 1 sp, 2 em; the float value in the low 32 bits), and its boxed
// form.
package unnamed;

public final class LayoutDefaults {
    public static final LayoutSpec[] TYPES = {new LayoutSpec(0L), new LayoutSpec(1L << 32), new LayoutSpec(2L << 32)};
    /** TextUnit.Unspecified: no unit, NaN. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    public final long packed;

    public LayoutDefaults(long packed) {
        this.packed = packed;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutDefaults && ((LayoutDefaults) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        long type = getType(packed);
        return type == 0 ? "Unspecified" : getValue(packed) + (type == 1L << 32 ? ".sp" : ".em");
    }
}
