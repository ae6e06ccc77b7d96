// Stand-in for the iterator over a drag-and-drop listener set.
package unnamed;

import java.util.Iterator;

public final class ListenerIterator implements Iterator {
    private final Iterator iterator;

    public ListenerIterator(Iterable listeners) {
        this.iterator = listeners.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
