/*
 * The sticky modifier states of a session's key tracker; a snapshot state map, so the key bar
 * recomposes when a modifier changes. Missing keys are OFF (ModifierKeyTracker.getModifierState).
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/** Modifier key states. */
public final class ModifierStateMap {
    public final SnapshotStateMap states = SnapshotStateKt.mutableStateMapOf();

    public final Object get(Object key) {
        return states.get(key);
    }

    /** The state of key; a key never set is OFF. */
    public final ModifierKeyType stateOf(ModifierKey key) {
        ModifierKeyType state = (ModifierKeyType) states.get(key);
        return state == null ? ModifierKeyType.OFF : state;
    }

    public final Object put(Object key, Object state) {
        return states.put(key, state);
    }
}
