/*
 * Restart block of SettingsComposables.CreateProfileDialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block: calls the composable again with the same arguments. */
public final class CreateDialogRestarter implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final Function0 onDismiss;
    public final Transform onCreate;

    public CreateDialogRestarter(byte kind, int changed, Function0 onDismiss, Transform onCreate) {
        this.kind = kind;
        this.changed = changed;
        this.onDismiss = onDismiss;
        this.onCreate = onCreate;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.CreateProfileDialog(onDismiss, onCreate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
