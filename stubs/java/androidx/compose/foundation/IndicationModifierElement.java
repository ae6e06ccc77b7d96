// Stand-in for androidx.compose.foundation.IndicationModifierElement: an indication node factory
// (ripple) bound to an interaction source. Nothing is drawn.
package androidx.compose.foundation;

import unnamed.ModifierElement;

public final class IndicationModifierElement extends ModifierElement {
    public final Object interactionSource;
    public final Object indication;

    public IndicationModifierElement(Object interactionSource, Object indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }

    @Override
    protected Object[] values() {
        return new Object[] {interactionSource, indication};
    }

    @Override
    public String toString() {
        return "Indication";
    }
}
