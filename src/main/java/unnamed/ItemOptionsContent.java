/*
 * Option rows of a control's panel in the touch editor. Kind 4 (a button) shows one chip per key
 * the button sends; tapping a chip opens the key sheet (onRemove, the caller's "change keys").
 * Kind 5 (a stick) offers its sprint key: none, or one of the keys that fit the stick (left-hand
 * modifiers for a key stick, the stick clicks for a gamepad stick).
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Key chips of a button or sprint choice of a stick. */
public final class ItemOptionsContent extends ScopedContent {
    public final ItemState item;
    public final TouchEditor editor;
    public final Transform keyLabels;
    public final Function0 onRemove;
    public final byte kind;

    public ItemOptionsContent(ItemState item, Transform keyLabels, Function0 onRemove, byte kind) {
        this.item = item;
        this.editor = null;
        this.keyLabels = keyLabels;
        this.onRemove = onRemove;
        this.kind = kind;
    }

    public ItemOptionsContent(ItemState item, TouchEditor editor, Transform keyLabels, byte kind) {
        this.item = item;
        this.editor = editor;
        this.keyLabels = keyLabels;
        this.onRemove = null;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 4) {
            if (item instanceof SliderItem) {
                for (Object key : ((SliderItem) item).keys) {
                    SettingsComposables.KeyChip(KeyNames.keyLabel((String) key, keyLabels), false, null, onRemove, c, 0, 6);
                }
            }
            return Unit.INSTANCE;
        }
        if (!(item instanceof GameStick)) {
            return Unit.INSTANCE;
        }
        GameStick stick = (GameStick) item;
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        ArrayList choices = new ArrayList();
        choices.add(null);
        choices.addAll(stick.analog != null ? GameStick.padKeys : GameStick.modifierKeys);
        TextBox.text(context.getString(R.string.stick_sprint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 65534);
        for (Object choice : choices) {
            String sprint = (String) choice;
            String label = sprint == null ? context.getString(R.string.stick_sprint_none) : KeyNames.keyLabel(sprint, keyLabels);
            Function0 pick = () -> {
                ItemState current = editor.currentGame().findItem(stick.id);
                if (current instanceof GameStick) {
                    editor.updateItem(GameStick.copy((GameStick) current, 0, 0.0f, 0.0f, 0.0f, null, sprint, false, null, 223));
                }
                return Unit.INSTANCE;
            };
            Chips.filterChip(CompareUtils.areEqual(stick.sprint, sprint), pick, Dialogs.text(label), null, true, null, null, null, null, c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
