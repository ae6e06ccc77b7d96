/*
 * Stick presets of the "add control" key sheet: one chip per SettingsComposables.shortcutHints
 * entry; a tap hands its keys and gamepad side to onPick, which adds that stick.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stick preset chips of the key sheet. */
public final class ActionContent extends ScopedContent {
    public final Function2 onPick;
    public final byte kind;

    public ActionContent(Function2 onPick, byte kind) {
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        for (Object hint : SettingsComposables.shortcutHints) {
            TimedPoint preset = (TimedPoint) hint;
            Side side = (Side) preset.second;
            String label = (String) preset.third;
            if (label == null) {
                label = context.getString(side == Side.LEFT ? 2131362013 : side == Side.RIGHT ? 2131362015 : 2131362012);
            }
            Function0 pick = () -> {
                onPick.invoke(preset.first, side);
                return Unit.INSTANCE;
            };
            Chips.filterChip(false, pick, Dialogs.text(label), null, true, null, null, null, null, c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
