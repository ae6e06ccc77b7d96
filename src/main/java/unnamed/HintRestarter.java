/*
 * Restart block of SettingsComposables.EmptyStateText.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block: calls the composable again with the same arguments. */
public final class HintRestarter implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final byte kind;

    public HintRestarter(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.EmptyStateText(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
