// Stand-in for androidx.compose.ui.graphics.Color's companion and helpers: colours packed into a
// long as Compose does for sRGB (the ARGB int in the high 32 bits, colour space 0 below), with
// copy(alpha) as withAlpha.
package unnamed;

public class Colors {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;

    /** The colour with its alpha replaced (0 transparent to 1 opaque). */
    public static long withAlpha(long color, float alpha) {
        int argb = toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((a << 24) | (argb & 0x00FFFFFF)) & 0xFFFFFFFFL) << 32;
    }

    /** The ARGB int of an sRGB packed colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
