// Stand-in for kotlin.collections.builders.MapBuilder (buildMap): a map that is filled, then frozen read-only.
package unnamed;

import java.util.LinkedHashMap;

public final class PairStore {
    public static final PairStore EMPTY;

    static {
        EMPTY = new PairStore(0);
        EMPTY.isReadOnly = true;
    }

    private final LinkedHashMap map;
    public boolean isReadOnly;
    public int size;

    public PairStore(int initialCapacity) {
        this.map = new LinkedHashMap(initialCapacity);
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public Object put(Object key, Object value) {
        checkIsMutable();
        Object previous = map.put(key, value);
        size = map.size();
        return previous;
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
