// Stand-in for androidx.compose.foundation.layout.InsetsPaddingModifier: padding by window insets.
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

public final class InsetsPaddingElement extends ModifierElement {
    public final Object insets;

    public InsetsPaddingElement(Object insets) {
        this.insets = insets;
    }

    @Override
    protected Object[] values() {
        return new Object[] {insets};
    }

    @Override
    public String toString() {
        return "WindowInsetsPadding(" + insets + ")";
    }
}
