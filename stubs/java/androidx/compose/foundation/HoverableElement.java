// Stand-in for androidx.compose.foundation.HoverableElement: reports hover to an interaction source.
package androidx.compose.foundation;

import unnamed.ModifierElement;

public final class HoverableElement extends ModifierElement {
    public final Object interactionSource;

    public HoverableElement(Object interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    protected Object[] values() {
        return new Object[] {interactionSource};
    }

    @Override
    public String toString() {
        return "Hoverable";
    }
}
