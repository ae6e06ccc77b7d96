// Stand-in for androidx.compose.foundation.BackgroundElement: a background of a solid color or a
// brush, clipped to a shape. Nothing is drawn; the element keeps its values.
package androidx.compose.foundation;

import unnamed.ModifierElement;

public final class BackgroundElement extends ModifierElement {
    public final long color;
    public final Object brush;
    public final Object shape;
    public final int kind;

    public BackgroundElement(long color, Object brush, Object shape, int kind) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
        this.kind = kind;
    }

    @Override
    protected Object[] values() {
        return new Object[] {Long.toHexString(color), brush, shape};
    }
}
