// Stand-in for androidx.compose.ui.Modifier.Companion: the empty modifier that every chain starts
// from; appending to it gives the appended modifier itself.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements Step {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
    }

    @Override
    public Step andThen(Step step) {
        return step;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean test(Transform transform) {
        return true;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
