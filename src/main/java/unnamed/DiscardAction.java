/*
 * "Discard" in the touch editor's exit confirmation: closes the dialog and leaves the editor
 * without saving (onExit).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Leaves the editor without saving. */
public final class DiscardAction implements ValueSupplier {
    public final Function0 onExit;
    public final MutableState showConfirm;
    public final byte kind;

    public DiscardAction(Function0 onExit, MutableState showConfirm, byte kind) {
        this.onExit = onExit;
        this.showConfirm = showConfirm;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        showConfirm.setValue(Boolean.FALSE);
        onExit.invoke();
        return Unit.INSTANCE;
    }
}
