// Stand-in for androidx.compose.ui.modifier.ModifierLocal: the key of a modifier local (what
// providers provide and consumers read), with the factory of its default value.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    public final Function0 defaultFactory;

    public LocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
