// Stand-in for androidx.collection.MutableScatterSet: the served set under the name Kotlin callers use.
package unnamed;

import androidx.collection.MutableScatterSet;

public final class HashedSet {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public boolean add(Object element) {
        return set.add(element);
    }

    public boolean remove(Object element) {
        return set.remove(element);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }
}
