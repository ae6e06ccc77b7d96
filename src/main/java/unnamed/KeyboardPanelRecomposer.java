/*
 * Restart block of the terminal's key bar: composes keyboardPanel again with the arguments of its
 * last run.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes keyboardPanel. */
public final class KeyboardPanelRecomposer implements Function2 {
    public final KeyEventHandler keyboard;
    public final boolean keyboardVisible;
    public final Function0 onPaste;
    public final Function0 onToggleKeyboard;
    public final Step modifier;
    public final int changed;

    public KeyboardPanelRecomposer(KeyEventHandler keyboard, boolean keyboardVisible, Function0 onPaste, Function0 onToggleKeyboard, Step modifier, int changed) {
        this.keyboard = keyboard;
        this.keyboardVisible = keyboardVisible;
        this.onPaste = onPaste;
        this.onToggleKeyboard = onToggleKeyboard;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        TerminalComposablesKt.keyboardPanel(keyboard, keyboardVisible, onPaste, onToggleKeyboard, modifier, (Composer) composer,
                AppUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
