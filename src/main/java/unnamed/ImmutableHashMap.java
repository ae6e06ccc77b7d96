/*
 * Persistent hash-trie map whose lookups accept only FocusNodeBase keys and MapValue values; other
 * types return false, null or the default without reaching the superclass. Both builder methods
 * wrap this map in a TypedMap whose keySetCache points back at it. EMPTY uses TrieNode.EMPTY with
 * size 0.
 */
package unnamed;

import java.util.Map;

public final class ImmutableHashMap extends PersistentMapBase implements PersistentMap {

    public static final ImmutableHashMap EMPTY = new ImmutableHashMap(TrieNode.EMPTY, 0);

    @Override
    public final HashTrieMap builder() {
        TypedMap builder = new TypedMap(this);
        builder.keySetCache = this;
        return builder;
    }


    @Override
    public final HashTrieMap newBuilder() {
        TypedMap builder = new TypedMap(this);
        builder.keySetCache = this;
        return builder;
    }


    @Override
    public final boolean containsKey(Object o) {
        if (!(o instanceof FocusNodeBase))
            return false;
        return super.containsKey((FocusNodeBase) o);
    }

    @Override
    public final boolean containsValue(Object o) {
        if (!(o instanceof MapValue))
            return false;
        return super.containsValue((MapValue) o);
    }

    @Override
    public final Object get(Object o) {
        if (!(o instanceof FocusNodeBase))
            return null;
        return (MapValue) super.get((FocusNodeBase) o);
    }

    @Override
    public final Object getOrDefault(Object o, Object defaultValue) {
        if (!(o instanceof FocusNodeBase))
            return defaultValue;
        // When the key type matches, the default is cast to MapValue, so it must be a MapValue or
        // null.
        return (MapValue) super.getOrDefault((FocusNodeBase) o, (MapValue) defaultValue);
    }

    public ImmutableHashMap(TrieNode node, int i) {
        super(node, i);
    }
}
