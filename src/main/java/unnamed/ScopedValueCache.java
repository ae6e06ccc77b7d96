/*
 * Per-key view onto a ScopedValues holder. It looks up the map stored for the key, which is null
 * when none was stored, and wraps it in a registry whose invalidator is tied to the holder; active
 * starts true.
 */
package unnamed;

import java.util.Map;

public final class ScopedValueCache {
	
	public final Object key;
	public boolean active;
	public final KeyedValueRegistry values;
	
	public ScopedValueCache(final ScopedValues scopedValues, final Object key) {
		super();
		this.key = key;
		this.active = true;
		final Map map = (Map) ((Map)scopedValues.map).get(this.key);
		final Invalidator invalidator = new Invalidator(scopedValues, (byte)29);
		final Object registry = RegistryLocals.LOCAL_REGISTRY;
		this.values = new KeyedValueRegistry(map, invalidator);
	}
}
