/*
 * Content that is one line of text: a label of a tab, button or field, a dialog title, or a
 * supporting line. The text is a string resource, or a given text in a given colour (an error
 * line); TextBox.UNSPECIFIED_COLOR keeps the default colour.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A text line as composable content. */
public final class StringContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int stringId;
    public final String text;
    public final long color;

    public StringContent(int stringId) {
        this.stringId = stringId;
        this.text = null;
        this.color = TextBox.UNSPECIFIED_COLOR;
    }

    public StringContent(String text, long color) {
        this.stringId = 0;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String line = text != null ? text : UiSupport.resources(composer).getString(stringId);
        TextBox.text(line, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1fffa);
        return Unit.INSTANCE;
    }

    /** As the content of a button or tab row (the scope is not used). */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }
}
