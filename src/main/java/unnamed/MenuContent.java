/*
 * Items of the terminal's menu: copy the page's text, paste, start a new shell, make the text
 * smaller or larger (one step within 8..28; the menu stays open for further steps), keyboard
 * help, and close the terminal (after confirmation). menuState is the font size.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/** Terminal menu items. */
public final class MenuContent implements TernaryFunction, Function2, FunctionBase {
    public final Function0 onCopy;
    public final Function0 onPaste;
    public final Function0 onNewShell;
    public final Function0 onShowInfo;
    public final Function0 onShowConfirm;
    public final TerminalSession session;
    public final State fontSize;

    public MenuContent(Function0 onCopy, Function0 onPaste, Function0 onNewShell, Function0 onShowInfo, Function0 onShowConfirm, TerminalSession session,
            State fontSize) {
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onNewShell = onNewShell;
        this.onShowInfo = onShowInfo;
        this.onShowConfirm = onShowConfirm;
        this.session = session;
        this.fontSize = fontSize;
    }

    /** The menu's content lambda takes its scope, the composer and the change flags. */
    @Override
    public final int getArity() {
        return 3;
    }

    @Override
    public final Object combine(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        int size = ((Number) fontSize.getValue()).intValue();
        Function0 smaller = () -> {
            session.setFontSize(size - 1);
            return Unit.INSTANCE;
        };
        Function0 larger = () -> {
            session.setFontSize(size + 1);
            return Unit.INSTANCE;
        };
        item(composer, onCopy, true, context.getString(R.string.terminal_copy_text));
        item(composer, onPaste, true, context.getString(R.string.terminal_paste));
        item(composer, onNewShell, true, context.getString(R.string.terminal_new_shell));
        item(composer, smaller, size > 8, context.getString(R.string.terminal_font_smaller));
        item(composer, larger, size < 28, context.getString(R.string.terminal_font_larger));
        item(composer, onShowInfo, true, context.getString(R.string.terminal_keyboard_help));
        item(composer, onShowConfirm, true, context.getString(R.string.terminal_close_menu));
        return Unit.INSTANCE;
    }

    private static void item(Composer composer, Function0 onClick, boolean enabled, String label) {
        Buttons.textButton(onClick, androidx.compose.foundation.layout.d.a, enabled, null, null, null, Widgets.label(label, Colors.WHITE), composer, 0, 0);
    }
}
