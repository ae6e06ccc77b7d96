// Stand-in for androidx.compose.foundation.ScrollSemanticsElement: tells that its node scrolls
// along one axis with the given scroll state.
package androidx.compose.foundation;

import unnamed.ModifierElement;

public final class ScrollSemanticsElement extends ModifierElement {
    public final Object scrollState;
    public final boolean isVertical;

    public ScrollSemanticsElement(Object scrollState, boolean isVertical) {
        this.scrollState = scrollState;
        this.isVertical = isVertical;
    }

    @Override
    protected Object[] values() {
        return new Object[] {scrollState, isVertical};
    }

    @Override
    public String toString() {
        return "ScrollSemantics(" + (isVertical ? "vertical" : "horizontal") + ")";
    }
}
