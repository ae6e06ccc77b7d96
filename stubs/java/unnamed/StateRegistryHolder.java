// Stand-in for the lazy-layout saveable state holder: a SaveableStateRegistry over restored values
// (checked against the parent registry) that also hands out per-key saveable state through a
// wrapped SaveableStateHolder, dropping the state of keys no longer composed when it saves.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateRegistryHolder implements SaveableStateRegistry, SaveableStateHolder {
    private final SaveableStateRegistry wrappedRegistry;
    public final MutableState wrappedHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final Set<Object> previouslyComposedKeys = new LinkedHashSet<>();

    public StateRegistryHolder(SaveableStateRegistry parentRegistry, Map restoredValues) {
        this.wrappedRegistry = SaveableStateRegistryKt.SaveableStateRegistry(restoredValues,
                value -> parentRegistry == null || parentRegistry.canBeSaved(value));
    }

    @Override
    public Object consumeRestored(String key) {
        return this.wrappedRegistry.consumeRestored(key);
    }

    @Override
    public Entry registerProvider(String key, Function0 valueProvider) {
        return this.wrappedRegistry.registerProvider(key, valueProvider);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return this.wrappedRegistry.canBeSaved(value);
    }

    @Override
    public Map<String, List<Object>> performSave() {
        SaveableStateHolder holder = (SaveableStateHolder) this.wrappedHolder.getValue();
        if (holder != null) {
            for (Object key : this.previouslyComposedKeys) {
                holder.removeState(key);
            }
        }
        return this.wrappedRegistry.performSave();
    }

    @Override
    public void SaveableStateProvider(Object key, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-697180401);
        SaveableStateHolder holder = (SaveableStateHolder) this.wrappedHolder.getValue();
        if (holder == null) {
            throw new IllegalArgumentException("null wrappedHolder");
        }
        holder.SaveableStateProvider(key, content, composer, changed & 0x7e);
        EffectsKt.DisposableEffect(key, scope -> {
            this.previouslyComposedKeys.remove(key);
            return (DisposableEffectResult) () -> this.previouslyComposedKeys.add(key);
        }, composer, changed & 0xe);
        composer.endReplaceGroup();
    }

    @Override
    public void removeState(Object key) {
        SaveableStateHolder holder = (SaveableStateHolder) this.wrappedHolder.getValue();
        if (holder == null) {
            throw new IllegalArgumentException("null wrappedHolder");
        }
        holder.removeState(key);
    }
}
