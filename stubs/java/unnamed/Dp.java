// Stand-in for a boxed pair of dp values packed into one long (androidx.compose.ui.unit.DpOffset as
// a drag delta or state value): x in the high 32 bits and y in the low 32, as floats.
package unnamed;

public final class Dp {
    public final long value;
    public final long packedValue;

    public Dp(long value) {
        this.value = value;
        this.packedValue = value;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static float unpackX(long packed) {
        return x(packed);
    }

    public static float unpackY(long packed) {
        return y(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && ((Dp) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
