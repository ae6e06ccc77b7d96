// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the name one caller uses:
// the same LocalDensity as LocalNotSupported's.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal<ScreenDensity> DENSITY = LocalNotSupported.localDensity;

    private Locals() {
    }
}
