/*
 * Restart block of SettingsComposables.TitledBlock.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block: calls the composable again with the same arguments. */
public final class HeaderRestarter implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Function0 onClose;
    public final int changed;
    public final byte kind;

    public HeaderRestarter(String title, Function0 onClose, int changed, byte kind) {
        this.title = title;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.TitledBlock(title, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
