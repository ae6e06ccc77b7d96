/*
 * Restart block of SettingsComposables.SectionHeader.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block: calls the composable again with the same arguments. */
public final class SectionHeaderRestarter implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int defaults;
    public final String title;
    public final String trailing;

    public SectionHeaderRestarter(int changed, int defaults, String title, String trailing) {
        this.changed = changed;
        this.defaults = defaults;
        this.title = title;
        this.trailing = trailing;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.SectionHeader(title, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
