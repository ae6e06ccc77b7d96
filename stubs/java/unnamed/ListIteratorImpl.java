// Stand-in for the list iterator of kotlin's reversed read-only list view (asReversed): walks the underlying list
// backwards through delegate, a ListIterator of that list.
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListIteratorImpl implements ListIterator {
    public final ListIterator delegate;
    private final List view;

    public ListIteratorImpl(ReversibleListView view, int index) {
        List source = (List) view.source;
        int size = source.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0, " + size + "].");
        }
        this.view = view;
        this.delegate = source.listIterator(size - index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        return view.size() - 1 - delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        return view.size() - 1 - delegate.nextIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
