/*
 * The button of the keyboard help dialog (kind 4): OK, which closes the dialog.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Help dialog button. */
public final class DismissButtonContent implements Function2 {
    public final MutableState visible;
    public final byte kind;

    public DismissButtonContent(MutableState visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Function0 dismiss = () -> {
            visible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Buttons.textButton(dismiss, null, true, null, null, null, Widgets.label(context.getString(R.string.terminal_ok), StatusColors.ACCENT),
                composer, 0, 0);
        return Unit.INSTANCE;
    }
}
