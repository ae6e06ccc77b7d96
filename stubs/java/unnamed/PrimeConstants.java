// Stand-in for androidx.compose.ui.graphics.Color helpers and constants on the packed colour long
// (sRGB: ARGB in the high 32 bits, colour space 0 in the low bits; other spaces: three half-float
// components, a 10-bit alpha at bits 6..15 and the colour space id in bits 0..5).
// prime, PRIME and loadMarker are the companion loads the callers read and drop; defaultValue is
// the zero IntOffset the graphics layer starts from.
package unnamed;

public final class PrimeConstants {
    public static final long UNSPECIFIED = 16L;
    // Color.White and Color.Black.
    public static final long CONTRAST_COLOR = 0xFFFFFFFFL << 32;
    public static final long BASE_COLOR = 0xFF000000L << 32;
    public static final int PRIME = 31;
    public static final int prime = 31;
    public static final int loadMarker = 0;
    public static final long defaultValue = 0L;

    private PrimeConstants() {
    }

    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    private static boolean isSrgb(long color) {
        return (color & 0x3FL) == 0L;
    }

    private static float half(int bits) {
        int sign = (bits & 0x8000) << 16;
        int exp = (bits >>> 10) & 0x1F;
        int mant = bits & 0x3FF;
        if (exp == 0) {
            float v = mant / 1024.0f * (float) Math.pow(2, -14);
            return sign != 0 ? -v : v;
        }
        if (exp == 31) {
            return Float.intBitsToFloat(sign | 0x7F800000 | (mant << 13));
        }
        return Float.intBitsToFloat(sign | ((exp - 15 + 127) << 23) | (mant << 13));
    }

    public static float red(long color) {
        if (isSrgb(color)) return ((color >>> 48) & 0xFF) / 255.0f;
        return half((int) ((color >>> 48) & 0xFFFF));
    }

    public static float green(long color) {
        if (isSrgb(color)) return ((color >>> 40) & 0xFF) / 255.0f;
        return half((int) ((color >>> 32) & 0xFFFF));
    }

    public static float blue(long color) {
        if (isSrgb(color)) return ((color >>> 32) & 0xFF) / 255.0f;
        return half((int) ((color >>> 16) & 0xFFFF));
    }

    public static float alpha(long color) {
        if (isSrgb(color)) return ((color >>> 56) & 0xFF) / 255.0f;
        return ((color >>> 6) & 0x3FF) / 1023.0f;
    }

    public static long withAlpha(long color, float alpha) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if (isSrgb(color)) {
            long bits = (long) (a * 255.0f + 0.5f);
            return (color & 0x00FFFFFF_FFFFFFFFL) | (bits << 56);
        }
        long bits = (long) (a * 1023.0f + 0.5f);
        return (color & ~(0x3FFL << 6)) | (bits << 6);
    }
}
