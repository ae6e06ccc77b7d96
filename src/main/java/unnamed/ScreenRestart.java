/*
 * Restart block of the two D-pad screens: 10 the settings screen, 11 the pairing screen. Both
 * take the screen callback and the change mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-invokes SettingsScreen or PairingScreen. */
public final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    public final Function0 callback;
    public final int changed;
    public final int id;

    public ScreenRestart(Function0 callback, int changed, int id) {
        this.callback = callback;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (id == 10) {
            AppUiUtils.SettingsScreen(callback, composer, flags);
        } else {
            AppUiUtils.PairingScreen(callback, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
