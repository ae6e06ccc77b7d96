// Stand-in for the init lambda of the lazy-layout saveable state holder: builds a StateRegistryHolder
// with no restored values under the given parent registry.
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Collections;
import kotlin.jvm.functions.Function0;

public final class RegistryFactory implements Function0 {
    private final SaveableStateRegistry parentRegistry;

    public RegistryFactory(SaveableStateRegistry parentRegistry, int kind) {
        this.parentRegistry = parentRegistry;
    }

    @Override
    public Object invoke() {
        return new StateRegistryHolder(this.parentRegistry, Collections.emptyMap());
    }
}
