// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme: the current color scheme,
// by default the one LocalDefaults builds (all colors unset).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemes {
    public static final ProvidableCompositionLocal LOCAL_COLORS = CompositionLocalKt.staticCompositionLocalOf(LocalDefaults.ZERO_LONG_SET);
    public static final ProvidableCompositionLocal LOCAL = LOCAL_COLORS;

    private ColorSchemes() {
    }
}
