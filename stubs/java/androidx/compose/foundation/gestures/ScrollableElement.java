// Stand-in for androidx.compose.foundation.gestures.ScrollableElement: makes its node scroll a
// scrollable state along an orientation.
package androidx.compose.foundation.gestures;

import unnamed.ModifierElement;

public final class ScrollableElement extends ModifierElement {
    public final Object state;
    public final Object orientation;
    public final boolean enabled;
    public final boolean reverseDirection;
    public final Object interactionSource;

    public ScrollableElement(Object state, Object orientation, boolean enabled, boolean reverseDirection, Object interactionSource) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.interactionSource = interactionSource;
    }

    @Override
    protected Object[] values() {
        return new Object[] {state, orientation, enabled, reverseDirection, interactionSource};
    }

    @Override
    public String toString() {
        return "Scrollable(" + orientation + (enabled ? "" : ", disabled") + ")";
    }
}
