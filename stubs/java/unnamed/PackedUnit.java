// Stand-in for androidx.compose.ui.unit.TextUnit accessors: the unit type (bits 32..39) and the
// float value (low 32 bits) of a packed TextUnit.
package unnamed;

public final class PackedUnit {
    private PackedUnit() {
    }

    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
