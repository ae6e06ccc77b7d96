/*
 * Icon of the key bar's keyboard button (kind 1): a keyboard to open the soft keyboard, or the
 * keyboard-hide icon while it is open.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Keyboard toggle icon. */
public final class KeyboardToggleIcon implements Function2 {
    public final byte kind;
    public final boolean keyboardVisible;

    public KeyboardToggleIcon(byte kind, boolean keyboardVisible) {
        this.kind = kind;
        this.keyboardVisible = keyboardVisible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        if (keyboardVisible) {
            IconComposables.icon(AppUiUtils.keyboardHideIcon(), context.getString(R.string.terminal_hide_keyboard), null, Colors.WHITE, composer, 0, 4);
        } else {
            IconComposables.icon(TerminalSingletons.keyboardIcon(), context.getString(R.string.terminal_show_keyboard), null, Colors.WHITE, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
