// Stand-in for androidx.compose.foundation.ScrollKt: rememberScrollState and the scroll modifiers,
// the chain that the composed d builds (scroll semantics, scrolling layout).
package unnamed;

import androidx.compose.foundation.ScrollSemanticsElement;
import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.runtime.Composer;

public final class ScrollSupport {
    private ScrollSupport() {
    }

    public static ScrollPositionState rememberScroll(Composer composer) {
        return (ScrollPositionState) ComposeNodes.remember(composer, () -> new ScrollPositionState(0));
    }

    public static Step verticalScroll(Step modifier, ScrollPositionState state) {
        return modifier.andThen(new ScrollSemanticsElement(state, true)).andThen(new ScrollingLayoutElement(state, true));
    }

    public static Step horizontalScroll(Step modifier, ScrollPositionState state) {
        return modifier.andThen(new ScrollSemanticsElement(state, false)).andThen(new ScrollingLayoutElement(state, false));
    }
}
