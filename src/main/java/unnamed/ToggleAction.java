/*
 * Click on a switch row: reports the switch's other state to the row's callback.
 */
package unnamed;

import kotlin.Unit;

/** Flips a switch row. */
public final class ToggleAction implements ValueSupplier {
    public final Transform onCheckedChange;
    public final boolean checked;
    public final byte kind;

    public ToggleAction(Transform onCheckedChange, boolean checked, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        onCheckedChange.transform(!checked);
        return Unit.INSTANCE;
    }
}
