/*
 * Restart block of SettingsComposables.SettingItem (the panel of one touch control).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block: calls the composable again with the same arguments. */
public final class SettingItemRestarter implements Function2<Composer, Integer, Unit> {
    public final ScreenScope scope;
    public final TouchEditor editor;
    public final ItemState item;
    public final Function0 onRemove;
    public final int changed;
    public final byte kind;

    public SettingItemRestarter(ScreenScope scope, TouchEditor editor, ItemState item, Function0 onRemove, int changed, byte kind) {
        this.scope = scope;
        this.editor = editor;
        this.item = item;
        this.onRemove = onRemove;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.SettingItem(scope, editor, item, onRemove, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
