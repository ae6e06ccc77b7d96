// Stand-in for androidx.collection.MutableObjectList with its backing array and count open to callers, as the library's inline functions see them.
package unnamed;

import java.util.Arrays;

public final class ObjectList {
    public Object[] content;
    public int size;

    public ObjectList() {
        this(16);
    }

    public ObjectList(int initialCapacity) {
        content = new Object[Math.max(initialCapacity, 0)];
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size + 1, size * 3 / 2));
        }
        content[size++] = element;
        return true;
    }
}
