// Stand-in for androidx.compose.ui.geometry.Offset (and the Size accessors on the same packing):
// two floats packed into one long, x (or width) in the high 32 bits, y (or height) in the low 32.
// An instance is the boxed form the callers keep in states and converters.
package unnamed;

public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static float getX(long packed) {
        return x(packed);
    }

    public static float getY(long packed) {
        return y(packed);
    }

    public static float width(long packed) {
        return x(packed);
    }

    public static float height(long packed) {
        return y(packed);
    }

    public static float unpackWidth(long packed) {
        return x(packed);
    }

    public static float unpackHeight(long packed) {
        return y(packed);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Offset(" + x(packed) + ", " + y(packed) + ")";
    }
}
