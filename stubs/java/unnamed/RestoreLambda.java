// Stand-in for the restore lambda of the lazy-layout saveable state holder's Saver: rebuilds a
// StateRegistryHolder from the saved map under the given parent registry.
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class RestoreLambda implements Function1 {
    private final SaveableStateRegistry parentRegistry;

    public RestoreLambda(SaveableStateRegistry parentRegistry, int kind) {
        this.parentRegistry = parentRegistry;
    }

    @Override
    public Object invoke(Object restored) {
        return new StateRegistryHolder(this.parentRegistry, (Map) restored);
    }
}
