// Stand-in for the save lambda of the lazy layout saveable state holder's Saver: saves the holder's
// registry, and nothing when it holds no values.
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class SharedLambdas {
    public static final Function2<SaverScope, Object, Object> saveRegistry = (scope, holder) -> {
        Map saved = ((StateRegistryHolder) holder).performSave();
        return saved.isEmpty() ? null : saved;
    };

    private SharedLambdas() {
    }
}
