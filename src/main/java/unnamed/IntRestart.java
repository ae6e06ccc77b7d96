/*
 * Restart block of a composable whose only argument is its change mask (15: the update section).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes UpdateSection. */
public final class IntRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int id;

    public IntRestart(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        AppUiUtils.UpdateSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
