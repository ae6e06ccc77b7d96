// Stand-in for androidx.compose.material3.MinimumInteractiveModifier: enforces the minimum touch
// target size (48 dp) of interactive components.
package androidx.compose.material3;

import unnamed.ModifierElement;

public final class MinimumInteractiveModifier extends ModifierElement {
    public static final MinimumInteractiveModifier INSTANCE = new MinimumInteractiveModifier();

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
