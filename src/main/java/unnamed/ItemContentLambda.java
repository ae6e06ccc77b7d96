/*
 * Body of the touch editor card while a control is selected: that control's settings panel.
 * Its keys row opens the key sheet for the control (BranchedAction 2 puts an ItemsSnapshot of the
 * control's keys into the editor screen's sheet state).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Card body for the selected control. */
public final class ItemContentLambda extends ScopedContent {
    public final TouchEditor editor;
    public final ItemState item;
    public final MutableState sheetState;
    public final byte kind;

    public ItemContentLambda(TouchEditor editor, ItemState item, MutableState sheetState, byte kind) {
        this.editor = editor;
        this.item = item;
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        if (c.changed(item) || remembered == Composer.Companion.getEmpty()) {
            remembered = new BranchedAction(item, sheetState, (byte) 2);
            c.updateRememberedValue(remembered);
        }
        SettingsComposables.SettingItem(scope instanceof ScreenScope ? (ScreenScope) scope : ContentScope.INSTANCE, editor, item,
                (BranchedAction) remembered, c, 0);
        return Unit.INSTANCE;
    }
}
