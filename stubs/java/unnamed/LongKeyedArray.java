// Stand-in for androidx.collection.LongSparseArray: values kept by long key in sorted parallel arrays; removed slots hold DELETED until the arrays are compacted.
package unnamed;

import java.util.Arrays;

public final class LongKeyedArray {
    /** Marker a caller leaves in values for a removed key; garbage must be set with it. */
    public static final Object DELETED = new Object();

    public boolean garbage;
    public long[] keys;
    public Object[] values;
    public int size;

    public LongKeyedArray(int initialCapacity) {
        int capacity = Math.max(initialCapacity, 1);
        keys = new long[capacity];
        values = new Object[capacity];
    }

    public Object get(long key) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        return i < 0 || values[i] == DELETED ? null : values[i];
    }

    public void put(long key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (i < size && values[i] == DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        if (garbage && size >= keys.length) {
            gc();
            i = ~Arrays.binarySearch(keys, 0, size, key);
        }
        if (size >= keys.length) {
            int newCapacity = Math.max(size + 1, keys.length * 2);
            keys = Arrays.copyOf(keys, newCapacity);
            values = Arrays.copyOf(values, newCapacity);
        }
        if (size - i != 0) {
            System.arraycopy(keys, i, keys, i + 1, size - i);
            System.arraycopy(values, i, values, i + 1, size - i);
        }
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    /** Drops the DELETED slots, keeping the order of the rest. */
    public void gc() {
        int n = size;
        int o = 0;
        for (int i = 0; i < n; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = value;
                    values[i] = null;
                }
                o++;
            }
        }
        garbage = false;
        size = o;
    }
}
