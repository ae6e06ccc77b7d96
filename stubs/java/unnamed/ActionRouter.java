// Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList: the intervals of a lazy
// list in order, with the item count so far.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class ActionRouter {
    public MutableVector handlers = new MutableVector(new Handler[16], 0);
    public int size;

    public ActionRouter() {
    }

    /** Appends an interval of count items described by value. */
    public void add(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        handlers.add(new Handler(size, count, value));
        size += count;
    }

    /** The interval that holds the item at index. */
    public Handler intervalAt(int index) {
        for (int i = 0; i < handlers.getSize(); i++) {
            Handler interval = (Handler) handlers.get(i);
            if (index >= interval.startIndex && index < interval.startIndex + interval.size) {
                return interval;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
    }
}
