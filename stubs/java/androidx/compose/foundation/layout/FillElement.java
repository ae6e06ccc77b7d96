// Stand-in for androidx.compose.foundation.layout.FillElement: fill a fraction of the incoming
// maximum width (direction 1), height (0) or both (2).
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

public final class FillElement extends ModifierElement {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    protected Object[] values() {
        return new Object[] {direction, fraction};
    }

    @Override
    public String toString() {
        String what = direction == 0 ? "Height" : direction == 1 ? "Width" : "Size";
        return "FillMax" + what + (fraction != 1.0f ? "(" + fraction + ")" : "");
    }
}
