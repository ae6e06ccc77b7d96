/*
 * Content of the hint above the soft keyboard (kind 6): the text the keyboard is still composing,
 * which reaches the terminal once it is committed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composing-text hint. */
public final class HintContent implements Function2 {
    public final KeyEventHandler keyboard;
    public final byte kind;

    public HintContent(KeyEventHandler keyboard, byte kind) {
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = (String) keyboard.composingText.getValue();
        TextBox.text(text, androidx.compose.foundation.layout.c.g(EmptyModifier.INSTANCE, 12.0F, 6.0F), Colors.WHITE, 0L, null, null, 0L, null, 0L,
                0, false, 1, 0, null, composer, 0, 0, 122872);
        return Unit.INSTANCE;
    }
}
