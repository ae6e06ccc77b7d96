/*
 * Content of the text panel (a bottom sheet): the text the page gave for copying, so the user can
 * read it, and a copy button that hands it to the panel's copy action. maxHeight is the most the
 * text may take (65% of the screen); the stand-in layout does not size it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Text panel content. */
public final class TextPanelContent implements TernaryFunction, Function2 {
    public final String text;
    public final float maxHeight;
    public final Transform onCopy;

    public TextPanelContent(String text, float maxHeight, Transform onCopy) {
        this.text = text;
        this.maxHeight = maxHeight;
        this.onCopy = onCopy;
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
        String copyLabel = context.getString(R.string.terminal_copy);
        Function0 copy = () -> onCopy.invoke(text);
        ComposeNodes.layout(composer, ColumnPolicies.columnPolicy(UiToolkit.ARRANGEMENT_TOP, Alignments.START, composer, 0),
                androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 16.0F), (c, ch) -> {
                    Composer inner = (Composer) c;
                    TextBox.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
                    Buttons.textButton(copy, null, true, null, null, null, Widgets.label(copyLabel, StatusColors.ACCENT), inner, 0, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
