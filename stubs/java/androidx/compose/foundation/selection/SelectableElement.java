// Stand-in for androidx.compose.foundation.selection.SelectableElement: one option of a group (a
// radio button); select() runs its onClick.
package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function0;
import unnamed.ModifierElement;
import unnamed.Role;
import unnamed.ActionEntry;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

public final class SelectableElement extends ModifierElement implements SemanticsPropertyOwner {
    public final boolean selected;
    public final boolean enabled;
    public final String role;
    public final Function0 onClick;

    public SelectableElement(boolean selected, boolean enabled, String role, Function0 onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    /** Selects the option through onClick; false when disabled or read-only (no onClick). */
    public boolean select() {
        if (!enabled || onClick == null) {
            return false;
        }
        onClick.invoke();
        return true;
    }

    /** Role, the selected flag, the click action that selects, and the disabled flag. */
    @Override
    public void applySemantics(SemanticsBuilder receiver) {
        receiver.set(SemanticKeys.ROLE, Role.RADIO_BUTTON);
        receiver.set(SemanticKeys.SELECTED, selected);
        if (onClick != null) {
            receiver.set(SemanticKeys.ON_CLICK, new ActionEntry(null, (kotlin.jvm.functions.Function0<Boolean>) this::select));
        }
        receiver.setEnabled(enabled);
    }

    @Override
    protected Object[] values() {
        return new Object[] {selected, enabled, role, onClick};
    }

    @Override
    public String toString() {
        return role + "(" + (selected ? "selected" : "not selected") + (enabled ? "" : ", disabled") + ")";
    }
}
