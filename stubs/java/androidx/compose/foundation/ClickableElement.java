// Stand-in for androidx.compose.foundation.ClickableElement: makes its node clickable. click() runs
// the element's own onClick when enabled, as a tap would.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.ModifierElement;
import unnamed.Role;
import unnamed.ActionEntry;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

public final class ClickableElement extends ModifierElement implements SemanticsPropertyOwner {
    public final Object interactionSource;
    public final Object indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Function0 onClick;

    public ClickableElement(Object interactionSource, Object indication, boolean enabled, String onClickLabel, Object role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** Performs a click: runs onClick and reports true when the element is enabled. */
    public boolean click() {
        if (!enabled || onClick == null) {
            return false;
        }
        onClick.invoke();
        return true;
    }

    /** Role (when given), the click action and the disabled flag. */
    @Override
    public void applySemantics(SemanticsBuilder receiver) {
        if (role instanceof Role) {
            receiver.set(SemanticKeys.ROLE, role);
        }
        receiver.set(SemanticKeys.ON_CLICK, new ActionEntry(onClickLabel, (kotlin.jvm.functions.Function0<Boolean>) this::click));
        receiver.setEnabled(enabled);
    }

    @Override
    protected Object[] values() {
        return new Object[] {enabled, onClickLabel, role, onClick, interactionSource, indication};
    }

    @Override
    public String toString() {
        return "Clickable(" + (enabled ? "enabled" : "disabled") + (onClickLabel != null ? ", \"" + onClickLabel + "\"" : "")
                + (role != null ? ", role=" + role : "") + ")";
    }
}
