// Stand-in for androidx.compose.material3.MinimumInteractiveModifier: enforces the minimum touch
// target size (48 dp) of interactive components.
package androidx.compose.material3;

import unnamed.ModifierElement;

public final class MinimumInteractiveModifier extends ModifierElement {
    public static final MinimumInteractiveModifier INSTANCE = new MinimumInteractiveModifier();
    /** LocalMinimumInteractiveComponentSize: the minimum touch target, 48 dp (a Dp value as a Float). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_SIZE =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> 48.0f);

    private MinimumInteractiveModifier() {
    }

    @Override
    protected Object[] values() {
        return new Object[0];
    }

    @Override
    public String toString() {
        return "MinimumInteractiveSize";
    }
}
