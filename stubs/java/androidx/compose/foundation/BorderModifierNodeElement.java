// Stand-in for androidx.compose.foundation.BorderModifierNodeElement: a border of a width (dp), a
// solid color and a shape. Nothing is drawn; the element keeps its values.
package androidx.compose.foundation;

import unnamed.ModifierElement;

public final class BorderModifierNodeElement extends ModifierElement {
    public final float width;
    public final long color;
    public final Object shape;

    public BorderModifierNodeElement(float width, long color, Object shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    @Override
    protected Object[] values() {
        return new Object[] {width, Long.toHexString(color), shape};
    }
}
