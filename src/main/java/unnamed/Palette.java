/*
 * Fixed colours of the D-pad screens (focus ring, idle border, icon fill) and the alpha copy of a
 * packed colour, Color.copy(alpha = ...).
 */
package unnamed;

/** Fixed app colours. */
public final class Palette {
    public static final long focusColor = ThemeColors.argb(0xFFFFFFFF);
    public static final long idleColor = ThemeColors.argb(0x33FFFFFF);
    public static final long iconFill = ThemeColors.argb(0xFFE8EAF0);

    private Palette() {
    }

    /** The colour with its alpha replaced, for a packed sRGB colour: withAlpha(white, 0.4f) is 40% white. */
    public static long withAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return ThemeColors.argb((argb & 0x00FFFFFF) | (a << 24));
    }
}
