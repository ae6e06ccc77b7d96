/*
 * Restart block of SettingsComposables.GameProfilesScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block: calls the composable again with the same arguments. */
public final class ProfileListRestarter implements Function2<Composer, Integer, Unit> {
    public final String gameId;
    public final Transform onLaunch;
    public final Function0 onEdit;
    public final int changed;
    public final byte kind;

    public ProfileListRestarter(String gameId, Transform onLaunch, Function0 onEdit, int changed, byte kind) {
        this.gameId = gameId;
        this.onLaunch = onLaunch;
        this.onEdit = onEdit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.GameProfilesScreen(gameId, onLaunch, onEdit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
