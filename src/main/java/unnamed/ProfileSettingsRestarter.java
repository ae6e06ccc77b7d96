/*
 * Restart block of SettingsComposables.ProfileSettings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block: calls the composable again with the same arguments. */
public final class ProfileSettingsRestarter implements Function2<Composer, Integer, Unit> {
    public final ScreenScope scope;
    public final TouchEditor editor;
    public final int changed;

    public ProfileSettingsRestarter(ScreenScope scope, TouchEditor editor, int changed) {
        this.scope = scope;
        this.editor = editor;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.ProfileSettings(scope, editor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
