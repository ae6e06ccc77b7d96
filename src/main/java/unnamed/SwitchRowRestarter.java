/*
 * Restart block of SettingsComposables.SwitchRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block: calls the composable again with the same arguments. */
public final class SwitchRowRestarter implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Transform onCheckedChange;
    public final int changed;

    public SwitchRowRestarter(String title, String subtitle, boolean checked, Transform onCheckedChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.SwitchRow(title, subtitle, checked, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
