// Stand-in for androidx.compose.ui.draw.ShadowGraphicsLayerElement: the element of Modifier.shadow,
// keeping the shape (a), transform origin (b) and size (c) its graphics layer block applies.
package androidx.compose.ui.draw;

import unnamed.ModifierElement;
import unnamed.Shape;

public final class ShadowGraphicsLayerElement extends ModifierElement {
    public final Shape a;
    public final long b;
    public final long c;

    public ShadowGraphicsLayerElement(Shape a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b, c};
    }
}
