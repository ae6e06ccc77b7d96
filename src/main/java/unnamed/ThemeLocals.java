/*
 * The composition local that carries the app's colours (ThemeColors). Callers read it under
 * three names. Without a provider it gives ThemeColors.DEFAULT, so every screen can read it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** App theme locals. */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal colors = CompositionLocalKt.staticCompositionLocalOf(() -> ThemeColors.DEFAULT);
    public static final ProvidableCompositionLocal INSTANCE = colors;
    public static final ProvidableCompositionLocal CURRENT = colors;

    private ThemeLocals() {
    }

    /**
     * The colour set built with default arguments (the default of the colour-scheme local): bit i
     * of mask set keeps colour i at its ThemeColors default, in the order of ThemeColors' fields.
     * The last three colours have no field in ThemeColors and are not read.
     */
    public static ThemeColors create(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
                                     long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16,
                                     long c17, long c18, long c19, long c20, int mask, int flags) {
        ThemeColors d = ThemeColors.DEFAULT;
        if (mask == -1) {
            return d;
        }
        long[] given = {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17};
        long[] def = {d.background, d.surface, d.surfaceContainer, d.surfaceVariant, d.cardColor, d.cardSurface,
            d.focusedSurface, d.buttonSurface, d.onButton, d.primary, d.onPrimary, d.primaryContainer,
            d.onSurfaceVariant, d.secondaryText, d.textSecondary, d.mutedColor, d.error, d.errorColor};
        long[] v = new long[def.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = (mask & (1 << i)) != 0 ? def[i] : given[i];
        }
        return new ThemeColors(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13],
            v[14], v[15], v[16], v[17]);
    }
}
