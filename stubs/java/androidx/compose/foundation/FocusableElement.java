// Stand-in for androidx.compose.foundation.FocusableElement: marks its node focusable.
package androidx.compose.foundation;

import unnamed.ModifierElement;

public final class FocusableElement extends ModifierElement {
    public final Object interactionSource;

    public FocusableElement(Object interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    protected Object[] values() {
        return new Object[] {interactionSource};
    }

    @Override
    public String toString() {
        return "Focusable";
    }
}
