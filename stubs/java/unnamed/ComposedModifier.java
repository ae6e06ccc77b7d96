// Stand-in for androidx.compose.ui.ComposedModifier (Modifier.composed): an element whose factory
// builds the real modifier inside the composition that uses it (see LayoutUtils.materialize).
package unnamed;

import kotlin.jvm.functions.Function3;

public class ComposedModifier extends ModifierElement {
    /** (Modifier, Composer, changed) -> Modifier. */
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }

    /** Modifier.composed(factory): the modifier followed by a composed element. */
    public static Step composed(Step modifier, Function3 factory) {
        return modifier.andThen(new ComposedModifier(factory));
    }

    @Override
    protected Object[] values() {
        return new Object[] {factory};
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
