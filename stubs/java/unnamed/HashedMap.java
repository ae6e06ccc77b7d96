// Stand-in for androidx.collection.MutableScatterMap as Kotlin callers reach into it: the served map, with its slot arrays and insert-slot lookup exposed.
package unnamed;

import androidx.collection.MutableScatterMap;

public final class HashedMap {
    public final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();

    /** The slot holding key, or the inverted index of a slot just claimed for it. */
    public int findSlot(Object key) {
        return map.findInsertIndex(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }

    public Object removeValueAt(int index) {
        return map.removeValueAt(index);
    }

    /** One control byte per slot, eight to a word; below 128 marks a full slot. */
    public long[] getMetadata() {
        return map.metadata;
    }

    public Object[] getKeys() {
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }
}
