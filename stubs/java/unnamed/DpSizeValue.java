// Stand-in for androidx.compose.ui.unit.DpSize's accessors on the packed form (width in the high 32
// bits, height in the low 32, as floats).
package unnamed;

public final class DpSizeValue {
    private DpSizeValue() {
    }

    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
