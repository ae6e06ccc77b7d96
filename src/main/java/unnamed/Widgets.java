/*
 * Small composables of the terminal screen: an empty spacer with a modifier, string resources
 * read through the composition's Context, and a text label used as the content of buttons and
 * dialog slots.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Terminal screen widgets. */
public final class Widgets {
    private Widgets() {
    }

    /** Spacer(modifier): a node that draws nothing and takes the modifier's size. */
    public static void spacer(Composer composer, Step modifier) {
        ComposeNodes.layout(composer, EmptyPolicies.spacer, modifier, null);
    }

    public static String string(int id, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(id);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(id, args);
    }

    /** Content that shows text; it takes a receiver scope when one is given (row, column, ...) and works without. */
    public static Label label(String text, long color) {
        return new Label(text, color);
    }

    /** A text label as slot content: (composer, changed) or (scope, composer, changed). */
    public static final class Label implements Function2, TernaryFunction {
        public final String text;
        public final long color;

        public Label(String text, long color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            TextBox.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }

        @Override
        public final Object combine(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}
