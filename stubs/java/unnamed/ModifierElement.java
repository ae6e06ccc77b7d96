// Stand-in for androidx.compose.ui.Modifier.Element as the foundation, material3 and animation
// stand-ins use it: an element keeps the values it was built with (public fields), compares by
// them, and names them in toString so the composed tree can be read.
package unnamed;

import java.util.Arrays;

public abstract class ModifierElement implements Step {

    /** The values the element was built with, in constructor order; equality and hashing use them. */
    protected abstract Object[] values();

    @Override
    public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean test(Transform predicate) {
        return (Boolean) predicate.invoke(this);
    }

    /** Kotlin spelling of andThen. */
    public Step then(Step other) {
        return andThen(other);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(values(), ((ModifierElement) other).values());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('(');
        Object[] values = values();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object v = values[i];
            sb.append(v instanceof String ? "\"" + v + "\"" : v instanceof kotlin.Function ? "<fn>" : String.valueOf(v));
        }
        return sb.append(')').toString();
    }
}
