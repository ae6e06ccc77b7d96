/*
 * Cancel button of the pairing screen's host dialog: closes the dialog and keeps the host.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Host dialog cancel button. */
public final class DialogDismiss implements Function2<Object, Object, Object> {
    public final MutableState selected;
    public final int id;

    public DialogDismiss(MutableState selected, int id) {
        this.selected = selected;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppUiUtils.KeyButton(UiSupport.resources(composer).getString(2131361825), null, null, false, true, true, 0.0f,
            new DismissAction(selected, 11), composer, 0, 70);
        return Unit.INSTANCE;
    }
}
