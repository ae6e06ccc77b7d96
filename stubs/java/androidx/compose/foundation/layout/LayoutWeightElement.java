// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: the share of the remaining
// space of a Row or Column that a child takes.
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

public final class LayoutWeightElement extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    protected Object[] values() {
        return new Object[] {weight, fill};
    }

    @Override
    public String toString() {
        return "Weight(" + weight + (fill ? "" : ", fill=false") + ")";
    }
}
