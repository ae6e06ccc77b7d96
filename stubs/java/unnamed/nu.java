// Stand-in (obfuscated name) for androidx.compose.foundation.gestures.DefaultScrollableState: the
// ScrollableState that hands every delta to its onDelta callback ((Float) -> Float consumed).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class nu implements xc1 {
    public final Function1 onDelta;

    public nu(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return ((Number) onDelta.invoke(delta)).floatValue();
    }
}
