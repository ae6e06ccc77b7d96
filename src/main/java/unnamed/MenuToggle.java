/*
 * Opens (kind 12, the menu button) or closes (kind 13, dismissing the dropdown) the terminal's
 * menu through its expanded-flag setter.
 */
package unnamed;

import kotlin.Unit;

/** Menu open or close. */
public final class MenuToggle implements ValueSupplier {
    public final Transform onExpandedChange;
    public final byte kind;

    public MenuToggle(Transform onExpandedChange, byte kind) {
        this.onExpandedChange = onExpandedChange;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        onExpandedChange.invoke(kind == 12 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
