// Stand-in for the iterator of a kotlin sequence (bv): walks the sequence's elements.
package unnamed;

import java.util.Iterator;

public final class v10 implements Iterator {
    private final Iterator iterator;

    public v10(bv sequence) {
        this.iterator = sequence.iterator();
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
