/*
 * Labels of the session overlay's two-button row: the primary button confirms, the secondary one
 * cancels (the system's OK and Cancel texts).
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button contents of the overlay's button row. */
public final class ButtonContents {
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(-1180424107, false, new Label(android.R.string.ok));
    public static final ComposableLambda secondary = ComposableLambdaKt.composableLambdaInstance(-1180424076, false, new Label(android.R.string.cancel));

    private ButtonContents() {
    }

    /** A button's content: one line of text. */
    private static final class Label implements Function3<Object, Object, Object, Object> {
        private final int textId;

        Label(int textId) {
            this.textId = textId;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            if ((((Integer) changed) & 17) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            TextBox.text(Resources.getSystem().getString(textId), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    c, 0, 0, 0x1effe);
            return Unit.INSTANCE;
        }
    }
}
