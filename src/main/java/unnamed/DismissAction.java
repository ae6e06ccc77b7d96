/*
 * Dismissal of the pairing screen's dialog: clears the selected host, which hides the dialog.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the host dialog. */
public final class DismissAction implements Function0<Object> {
    public final MutableState selected;
    public final int id;

    public DismissAction(MutableState selected, int id) {
        this.selected = selected;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        selected.setValue(null);
        return Unit.INSTANCE;
    }
}
