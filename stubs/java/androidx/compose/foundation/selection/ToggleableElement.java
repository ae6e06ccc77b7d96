// Stand-in for androidx.compose.foundation.selection.ToggleableElement: an on/off control (switch,
// checkbox, filter chip). toggle() calls the element's own onValueChange with the flipped value, as a
// tap would; the composable that built it shows the new value once its state changes.
package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ModifierElement;
import unnamed.Role;
import unnamed.ActionEntry;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

public final class ToggleableElement extends ModifierElement implements SemanticsPropertyOwner {
    public final boolean value;
    public final boolean enabled;
    public final String role;
    /** A Function1 taking the new value, or a Function0 (chips toggle through a plain click). */
    public final Object onValueChange;

    public ToggleableElement(boolean value, boolean enabled, String role, Object onValueChange) {
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }

    /** Flips the value through the callback; false when disabled or without a callback. */
    public boolean toggle() {
        if (!enabled || onValueChange == null) {
            return false;
        }
        if (onValueChange instanceof Function1) {
            ((Function1) onValueChange).invoke(!value);
        } else {
            ((Function0) onValueChange).invoke();
        }
        return true;
    }

    /** Role, the on/off state (a Boolean), the click action that toggles, and the disabled flag. */
    @Override
    public void applySemantics(SemanticsBuilder receiver) {
        receiver.set(SemanticKeys.ROLE, "Switch".equals(role) ? Role.SWITCH : Role.CHECKBOX);
        receiver.set(SemanticKeys.TOGGLEABLE_STATE, value);
        receiver.set(SemanticKeys.ON_CLICK, new ActionEntry(null, (kotlin.jvm.functions.Function0<Boolean>) this::toggle));
        receiver.setEnabled(enabled);
    }

    @Override
    protected Object[] values() {
        return new Object[] {value, enabled, role, onValueChange};
    }

    @Override
    public String toString() {
        return role + "(" + (value ? "on" : "off") + (enabled ? "" : ", disabled") + ")";
    }
}
