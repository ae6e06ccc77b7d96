// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the name one caller uses:
// the same LocalDensity as LocalNotSupported's.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CompositionLocals {
    public static final ProvidableCompositionLocal<ScreenDensity> localDensity = LocalNotSupported.localDensity;

    private CompositionLocals() {
    }
}
