/*
 * A menu item that opens a dialog: the menu closes and the dialog's visible flag is set. Kind 2
 * opens the keyboard help, kind 3 the close confirmation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Menu item opening a dialog. */
public final class MenuDialogAction implements ValueSupplier {
    public final MutableState menuExpanded;
    public final MutableState dialogVisible;
    public final byte kind;

    public MenuDialogAction(MutableState menuExpanded, MutableState dialogVisible, byte kind) {
        this.menuExpanded = menuExpanded;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        menuExpanded.setValue(Boolean.FALSE);
        dialogVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
