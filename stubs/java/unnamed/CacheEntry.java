// Stand-in for androidx.compose.runtime.saveable's SaveableHolder (rememberSaveable internals): the
// registry, key, saver, value and inputs of one saveable value; invalidate() registers it again.
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class CacheEntry {
    public SaveableStateRegistry spec;
    public String tag;
    public LayoutSpec layoutSpec;
    public Object value;
    public Object[] args;
    public Loader loader;
    public SaveableStateRegistry.Entry entry;

    public CacheEntry() {
    }

    public void invalidate() {
        if (entry != null) {
            entry.unregister();
            entry = null;
        }
        if (spec != null && tag != null) {
            entry = spec.registerProvider(tag, () -> value);
        }
    }
}
