// Stand-in for the core of androidx.compose.foundation.text.BasicTextField (CoreTextField): an
// editable text. setText(...) hands the new text to the field's own onValueChange, as typing would;
// the field shows it once the caller's state holds it.
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;
import unnamed.ModifierElement;
import unnamed.ActionEntry;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

public final class TextFieldElement extends ModifierElement implements SemanticsPropertyOwner {
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean isError;

    public TextFieldElement(String value, Function1 onValueChange, boolean enabled, boolean readOnly, boolean singleLine, boolean isError) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.isError = isError;
    }

    /** Replaces the whole text; false when the field does not take input. */
    public boolean setText(String text) {
        if (!enabled || readOnly || onValueChange == null) {
            return false;
        }
        onValueChange.invoke(singleLine ? text.replace("\n", "") : text);
        return true;
    }

    /** The editable text (a String), the set-text action (it takes a String) and the editable/disabled flags. */
    @Override
    public void applySemantics(SemanticsBuilder receiver) {
        receiver.set(SemanticKeys.EDITABLE_TEXT, value);
        receiver.set(SemanticKeys.SET_TEXT, new ActionEntry(null, (kotlin.jvm.functions.Function1<Object, Boolean>) text -> setText(String.valueOf(text))));
        receiver.setEditable(!readOnly);
        receiver.setEnabled(enabled);
    }

    @Override
    protected Object[] values() {
        return new Object[] {value, onValueChange, enabled, readOnly, singleLine, isError};
    }

    @Override
    public String toString() {
        return "TextField(\"" + value + "\"" + (enabled ? "" : ", disabled") + (isError ? ", error" : "") + ")";
    }
}
