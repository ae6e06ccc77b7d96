// Stand-in for androidx.compose.material3.RippleKt.rippleOrFallbackImplementation: the ripple
// indication (mask bit 1 marks bounded as defaulted, to true).
package unnamed;

import androidx.compose.runtime.Composer;

public final class InteractionSourceFactory {
    private InteractionSourceFactory() {
    }

    public static InteractionSource create(int changed, int mask, Composer composer, boolean bounded) {
        if ((mask & 1) != 0) {
            bounded = true;
        }
        return new InteractionSource(bounded, Float.NaN, 0L);
    }
}
