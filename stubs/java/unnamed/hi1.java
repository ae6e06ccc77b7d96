// Stand-in for the obfuscated Size accessors of androidx.compose.ui.geometry: d = width, b =
// height of a packed Size (width in the high 32 bits, height in the low 32, as floats).
package unnamed;

public final class hi1 {
    private hi1() {
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
