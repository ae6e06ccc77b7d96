// Stand-in for androidx.compose.foundation.ScrollState: the scroll position in px, its maximum, the
// fraction carried between deltas and the interaction source of the scrolling container. A delta
// goes through the app's own consume lambda (ActionHandler kind 0); the position changes at once.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ScrollPositionState {
    public final MutableIntState position;
    public final MutableIntState maxPosition;
    public float remainder;
    public final SharedEventFlow interactionSource = new SharedEventFlow();
    /** The scrollable state's delta consumer: (Float delta) -> Float consumed. */
    public final ActionHandler consumeScrollDelta;

    public ScrollPositionState(int initial) {
        position = SnapshotIntStateKt.mutableIntStateOf(initial);
        maxPosition = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        consumeScrollDelta = new ActionHandler(this, (byte) 0);
    }

    public int getValue() {
        return position.getIntValue();
    }

    public int getMaxValue() {
        return maxPosition.getIntValue();
    }

    /** Scrolls by delta px; returns the part consumed. */
    public float dispatchRawDelta(float delta) {
        return ((Number) consumeScrollDelta.invoke(delta)).floatValue();
    }

    @Override
    public String toString() {
        return "ScrollState(" + position.getIntValue() + ")";
    }
}
