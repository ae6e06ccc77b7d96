/*
 * Map whose lookups accept only FocusNodeBase keys and LocalValue values; any other key or value
 * type reports absent, or returns null or the supplied default, without reaching the base map.
 */
package unnamed;

public final class TypedMap extends HashTrieMap {
    public ImmutableHashMap keySetCache;

    @Override
    public final MapSnapshot getRoot() {
        return ensureRoot();
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof FocusNodeBase) {
            return super.containsKey((FocusNodeBase) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof LocalValue) {
            return super.containsValue((LocalValue) obj);
        }
        return false;
    }

    @Override
    public final ImmutableHashMap ensureRoot() {
        // Returns the cached snapshot while its node is still the live root. When the root has
        // changed, it installs a fresh owner handle and builds a new snapshot from the root and
        // size. keySetCache must be set before the first call, because its node is read
        // unconditionally.
        TrieNode node = this.root;
        ImmutableHashMap immutableHashMap = this.keySetCache;
        if (node != immutableHashMap.node) {
            this.owner = new SharedHandle((byte) 7);
            immutableHashMap = new ImmutableHashMap(node, this.size);
        }
        this.keySetCache = immutableHashMap;
        return immutableHashMap;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof FocusNodeBase) {
            return (LocalValue) super.get((FocusNodeBase) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        return obj instanceof FocusNodeBase ? (LocalValue) super.getOrDefault((FocusNodeBase) obj, (LocalValue) obj2) : obj2;
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof FocusNodeBase) {
            return (LocalValue) super.remove((FocusNodeBase) obj);
        }
        return null;
    }

    public TypedMap(MapSnapshot snapshot) {
        super(snapshot);
    }
}
