// Stand-in for androidx.compose.ui.CombinedModifier: the outer modifier followed by the inner one.
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class CombinedStep implements Step {
    public final Step outer;
    public final Step inner;

    public CombinedStep(Step outer, Step inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return inner.fold(outer.fold(initial, operation), operation);
    }

    @Override
    public boolean test(Transform transform) {
        return outer.test(transform) && inner.test(transform);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedStep && Objects.equals(outer, ((CombinedStep) other).outer)
                && Objects.equals(inner, ((CombinedStep) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}
