/*
 * Direction choices of a stick's panel in the touch editor: one chip per stick preset of
 * SettingsComposables.shortcutHints (W A S D, the arrow keys, the gamepad pad, the left and the
 * right gamepad stick). The stick's current setting is selected; picking another keeps its
 * position, size and floating flag, and drops a sprint key that no longer fits.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stick preset chips. */
public final class StickKeysContent extends ScopedContent {
    public final ItemState item;
    public final TouchEditor editor;
    public final byte kind;

    public StickKeysContent(ItemState item, TouchEditor editor, byte kind) {
        this.item = item;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!(item instanceof GameStick)) {
            return Unit.INSTANCE;
        }
        GameStick stick = (GameStick) item;
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        for (Object hint : SettingsComposables.shortcutHints) {
            TimedPoint preset = (TimedPoint) hint;
            List keys = (List) preset.first;
            Side side = (Side) preset.second;
            String label = (String) preset.third;
            if (label == null) {
                label = context.getString(side == Side.LEFT ? 2131362013 : side == Side.RIGHT ? 2131362015 : 2131362012);
            }
            boolean selected = stick.analog == side && (side != null || stick.keys.equals(keys));
            Function0 pick = () -> {
                ItemState current = editor.currentGame().findItem(stick.id);
                if (current instanceof GameStick) {
                    editor.updateItem((ItemState) new ContentStateUpdater(keys, side, (byte) 0).transform(current));
                }
                return Unit.INSTANCE;
            };
            Chips.filterChip(selected, pick, Dialogs.text(label), null, true, null, null, null, null, c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
