/*
 * A mutable map builder over a hash trie, started from a `MapSnapshot` and turned back into one by
 * `ensureRoot`. Mutations replace `root` with the node the trie returns and pass this builder
 * along, so that trie operations can record the previous value and change `size`, which bumps
 * `modCount` through `setSize`. Null keys hash to 0.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class HashTrieMap extends AbstractMap implements Map, PersistentMap {
	public MapSnapshot map;
	public Object previousValue;
	public MutationOwner owner;
	public int modCount;
	public TrieNode root;
	public int size;

	public HashTrieMap(MapSnapshot map) {
		this.map = map;
		this.owner = new MutationOwner((byte) 7);
		this.root = map.rootNode;
		this.size = map.entryCount;
	}

	public final void setSize(int newSize) {
		this.size = newSize;
		this.modCount++;
	}

	@Override
	public final Object put(Object key, Object value) {
		// Cleared first so that a put of a new key returns null rather than a value left over from
		// an earlier call.
		this.previousValue = null;
		this.root = this.root.put(key != null ? key.hashCode() : 0, key, value, 0, this);
		return this.previousValue;
	}

	@Override
	public final boolean remove(Object key, Object value) {
		// Success is detected by the size changing, since the trie removes the entry only when
		// both key and value match.
		int i = this.size;
		TrieNode newRoot = this.root.removeEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
		this.root = newRoot == null ? TrieNode.EMPTY : newRoot;
		return i != this.size;
	}

	@Override
	public final void putAll(Map map) {
		MapSnapshot snapshot = null;
		MapSnapshot otherSnapshot = map instanceof MapSnapshot ? (MapSnapshot) map : null;
		if (otherSnapshot == null) {
			HashTrieMap otherBuilder = map instanceof HashTrieMap ? (HashTrieMap) map : null;
			if (otherBuilder != null) {
				snapshot = otherBuilder.ensureRoot();
			}
		} else {
			snapshot = otherSnapshot;
		}
		if (snapshot == null) {
			super.putAll(map);
			return;
		}
		DeltaCounter counter = new DeltaCounter();
		counter.count = 0;
		int i = this.size;
		TrieNode currentRoot = this.root;
		TrieNode trieNode = snapshot.rootNode;
		trieNode.getClass();
		this.root = currentRoot.putAll(trieNode, 0, counter, this);
		// The counter counts keys present in both maps, so 5 entries merged with 3, 2 of them
		// shared, gives 5 + 3 - 2 = 6.
		int i2 = (snapshot.entryCount + i) - counter.count;
		if (i != i2) {
			setSize(i2);
		}
	}

	@Override
	public final void clear() {
		this.root = TrieNode.EMPTY;
		setSize(0);
	}

	@Override
	public Object get(Object obj) {
		return this.root.get(obj != null ? obj.hashCode() : 0, 0, obj);
	}

	@Override
	public Object remove(Object obj) {
		this.previousValue = null;
		TrieNode newRoot = this.root.remove(obj != null ? obj.hashCode() : 0, obj, 0, this);
		this.root = newRoot == null ? TrieNode.EMPTY : newRoot;
		return this.previousValue;
	}

	@Override
	public final Set entrySet() {
		return new EntrySetView(this, (byte) 0);
	}

	@Override
	public boolean containsKey(Object obj) {
		return this.root.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
	}

	@Override
	public final Set keySet() {
		return new EntrySetView(this, (byte) 1);
	}

	@Override
	public final int size() {
		return this.size;
	}

	@Override
	public final Collection values() {
		return new ValuesView(this, (byte) 1);
	}

	/**
	 * Reuses the previous snapshot when the root is unchanged. Otherwise it swaps in a fresh owner
	 * token and wraps the current root and size in a new snapshot, which also becomes the base for
	 * the next comparison.
	 */
	public MapSnapshot ensureRoot() {
		MapSnapshot mapSnapshot;
		if (this.root != this.map.rootNode) {
			this.owner = new MutationOwner((byte) 7);
			mapSnapshot = new MapSnapshot(this.root, this.size);
		} else {
			mapSnapshot = this.map;
		}
		this.map = mapSnapshot;
		return mapSnapshot;
	}

	public MapSnapshot getRoot() {
		return ensureRoot();
	}
}
