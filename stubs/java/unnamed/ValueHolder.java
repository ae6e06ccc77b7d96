// Stand-in for a value holder read two ways: value (a stored value) or provider.get() (a value computed on each read).
package unnamed;

import java.util.function.Supplier;

public final class ValueHolder {
    public final Object value;
    public final Supplier provider;

    public ValueHolder(Object value) {
        this.value = value;
        this.provider = null;
    }

    public ValueHolder(Supplier provider) {
        this.value = null;
        this.provider = provider;
    }
}
