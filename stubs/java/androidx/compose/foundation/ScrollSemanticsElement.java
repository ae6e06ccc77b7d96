// Stand-in for androidx.compose.foundation.ScrollSemanticsElement: tells that its node scrolls
// along one axis with the given scroll state.
package androidx.compose.foundation;

import unnamed.ActionEntry;
import unnamed.ModifierElement;
import unnamed.ScrollPositionState;
import unnamed.ScrollRange;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

public final class ScrollSemanticsElement extends ModifierElement implements SemanticsPropertyOwner {
    public final Object scrollState;
    public final boolean isVertical;

    public ScrollSemanticsElement(Object scrollState, boolean isVertical) {
        this.scrollState = scrollState;
        this.isVertical = isVertical;
    }

    /** Scrolls by a delta in px along the element's axis; false when the state does not scroll. */
    public boolean scrollBy(float delta) {
        if (!(scrollState instanceof ScrollPositionState)) {
            return false;
        }
        ScrollPositionState state = (ScrollPositionState) scrollState;
        return state.dispatchRawDelta(delta) != 0.0f;
    }

    /** The scroll axis range (position and maximum) and the scroll-by action (it takes x and y). */
    @Override
    public void applySemantics(SemanticsBuilder receiver) {
        if (scrollState instanceof ScrollPositionState) {
            ScrollPositionState state = (ScrollPositionState) scrollState;
            ScrollRange range = new ScrollRange(() -> (float) state.getValue(), () -> (float) state.getMaxValue(), false);
            receiver.set(isVertical ? SemanticKeys.VERTICAL_SCROLL_AXIS_RANGE : SemanticKeys.HORIZONTAL_SCROLL_AXIS_RANGE, range);
            receiver.set(SemanticKeys.SCROLL_BY, new ActionEntry(null,
                    (kotlin.jvm.functions.Function2<Object, Object, Boolean>) (x, y) -> scrollBy(((Number) (isVertical ? y : x)).floatValue())));
        }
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
