// Stand-in for androidx.compose.foundation.ScrollingLayoutElement: lays out its content shifted by
// the scroll state's position along one axis.
package androidx.compose.foundation;

import unnamed.ModifierElement;

public final class ScrollingLayoutElement extends ModifierElement {
    public final Object scrollState;
    public final boolean isVertical;

    public ScrollingLayoutElement(Object scrollState, boolean isVertical) {
        this.scrollState = scrollState;
        this.isVertical = isVertical;
    }

    @Override
    protected Object[] values() {
        return new Object[] {scrollState, isVertical};
    }

    @Override
    public String toString() {
        return isVertical ? "VerticalScroll" : "HorizontalScroll";
    }
}
