/*
 * Click of one of the touch editor's three icon buttons (add button, add stick, layout
 * settings): closes the panel the buttons sit in, then runs the button's action.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Icon button click that first closes its panel. */
public final class ValueSetterLambda implements ValueSupplier {
    public final ValueSupplier action;
    public final MutableState expanded;
    public final byte kind;

    public ValueSetterLambda(ValueSupplier action, MutableState expanded, byte kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        expanded.setValue(Boolean.FALSE);
        action.getValue();
        return Unit.INSTANCE;
    }
}
