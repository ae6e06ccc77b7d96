// Stand-in for the core of androidx.compose.foundation.text.BasicTextField (CoreTextField): an
// editable text. setText(...) hands the new text to the field's own onValueChange, as typing would;
// the field shows it once the caller's state holds it.
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;
import unnamed.ModifierElement;

public final class TextFieldElement extends ModifierElement {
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

    @Override
    protected Object[] values() {
        return new Object[] {value, onValueChange, enabled, readOnly, singleLine, isError};
    }

    @Override
    public String toString() {
        return "TextField(\"" + value + "\"" + (enabled ? "" : ", disabled") + (isError ? ", error" : "") + ")";
    }
}
