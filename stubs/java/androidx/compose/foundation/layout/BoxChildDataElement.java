// Stand-in for androidx.compose.foundation.layout.BoxChildDataElement: the alignment of a child
// inside its Box.
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

public final class BoxChildDataElement extends ModifierElement {
    public final Object alignment;
    public final boolean matchParentSize;

    public BoxChildDataElement(Object alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    protected Object[] values() {
        return new Object[] {alignment, matchParentSize};
    }

    @Override
    public String toString() {
        return "Align(" + alignment + ")";
    }
}
