// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt.LocalLayoutDirection under an
// obfuscated name (left to right unless provided).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ho {
    public static final ProvidableCompositionLocal l = CompositionLocalKt.staticCompositionLocalOf(() -> LayoutDirection.Ltr);

    private ho() {
    }
}
