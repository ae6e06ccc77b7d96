/*
 * Builds, at composition time, the modifier chain for one ScrollState and one axis. A
 * ScrollSemanticsElement comes first, then scroll handling through
 * VectorIconUtils.applyScrollableModifier using the state's own interaction source, and last a
 * ScrollingLayoutElement. The composer group opened in combine is closed before the chain is
 * returned.
 */
package androidx.compose.foundation;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import unnamed.Orientation;
import unnamed.ScrollPositionState;
import unnamed.Step;
import unnamed.TernaryFunction;
import unnamed.VectorIconUtils;

// Composed scroll modifier: semantics, scrollable behaviour and layout.
public final class d extends Lambda implements TernaryFunction {
    public final ScrollPositionState e;
    public final boolean f;

    public d(ScrollPositionState scrollState, boolean isVertical) {
        super(3);
        e = scrollState;
        f = isVertical;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        Step modifier = (Step) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(1478351300);
        ScrollPositionState scrollState = this.e;
        boolean isVertical = this.f;
        Step semantics = new ScrollSemanticsElement(scrollState, isVertical);
        // f picks the orientation: true gives Vertical and false gives Horizontal. The true and
        // null arguments are fixed for every call.
        Step applyScrollableModifier = VectorIconUtils.applyScrollableModifier(semantics, scrollState, isVertical ? Orientation.Vertical : Orientation.Horizontal, true, null, scrollState.interactionSource, composer);
        // The layout element gets the same state and axis as the scroll handling, so both read one
        // ScrollState.
        Step layout = new ScrollingLayoutElement(scrollState, isVertical);
        Step hasResult = applyScrollableModifier.andThen(layout);
        composer.endReplaceGroup();
        return hasResult;
    }
}
