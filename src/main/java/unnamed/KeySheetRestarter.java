/*
 * Restart block of SettingsComposables.KeySelectionSheet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block: calls the composable again with the same arguments. */
public final class KeySheetRestarter implements Function2<Composer, Integer, Unit> {
    public final List keys;
    public final Function2 handler;
    public final Transform onSelected;
    public final Function0 onDismiss;
    public final boolean multiSelect;
    public final boolean extended;
    public final int columns;
    public final int changed;
    public final int defaults;

    public KeySheetRestarter(List keys, Function2 handler, Transform onSelected, Function0 onDismiss, boolean multiSelect, boolean extended, int columns, int changed, int defaults) {
        this.keys = keys;
        this.handler = handler;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.multiSelect = multiSelect;
        this.extended = extended;
        this.columns = columns;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.KeySelectionSheet(keys, handler, onSelected, onDismiss, multiSelect, extended, columns, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
