/*
 * List adapter over a BackingList. Size and element reads and writes go straight to its size and
 * elements fields, and other mutations forward to BackingList methods. Iteration and sublists come
 * from ArrayListIterator and ArrayListSubList built over this view. Index checks use AppUiUtils
 * against this view's size.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableList;

public final class ArrayListView implements List, KMutableList {
    public final BackingList list;

    public ArrayListView(BackingList backingList) {
        this.list = backingList;
    }

    @Override
    public final boolean add(Object obj) {
        this.list.add(obj);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        this.list.add(index, element);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        return this.list.addAll(index, elements);
    }

    @Override
    public final boolean addAll(Collection elements) {
        BackingList backingList = this.list;
        // Appends by inserting at the current size.
        return backingList.addAll(backingList.size, elements);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.list.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument yields true; otherwise it stops at the first element not found.
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!this.list.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view before the elements array is read directly.
        AppUiUtils.checkIndex(index, this);
        return this.list.elements[index];
    }

    @Override
    public final int indexOf(Object element) {
        return this.list.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayListIterator(0, this);
    }

    @Override
    public final int lastIndexOf(Object element) {
        BackingList backingList = this.list;
        int i = backingList.size;
        // Scans from the last index down, so the highest matching index is returned, or -1 for an
        // empty list or no match.
        if (i > 0) {
            int i2 = i - 1;
            Object[] objArr = backingList.elements;
            do {
                if (CompareUtils.equal(element, objArr[i2])) {
                    return i2;
                }
                i2--;
            } while (i2 >= 0);
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ArrayListIterator(0, this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ArrayListIterator(index, this);
    }

    @Override
    public final Object remove(int index) {
        // remove(Object) is chosen instead when the argument's static type is not int, such as a
        // boxed Integer.
        AppUiUtils.checkIndex(index, this);
        return this.list.removeAt(index);
    }

    @Override
    public final boolean remove(Object element) {
        return this.list.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean z = false;
        // An empty argument returns false without touching the list. Each element is passed once
        // to BackingList.remove, and the result is true only if the size changed.
        if (!elements.isEmpty()) {
            BackingList backingList = this.list;
            int i = backingList.size;
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                backingList.remove(it.next());
            }
            if (i != backingList.size) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        BackingList backingList = this.list;
        int i = backingList.size;
        // Walks from the end so that removeAt shifting later elements never skips an unvisited
        // index. Example: [a, b, c] retaining {a} removes c, then b, keeps a and returns true. An
        // empty list skips the loop and returns false.
        int i2 = i - 1;
        if (i2 >= 0) {
            while (true) {
                if (!elements.contains(backingList.elements[i2])) {
                    backingList.removeAt(i2);
                }
                if (i2 == 0) {
                    break;
                }
                i2--;
            }
        }
        if (i != backingList.size) {
            return true;
        }
        return false;
    }

    @Override
    public final Object set(int index, Object element) {
        AppUiUtils.checkIndex(index, this);
        // Replaces the element in place and returns the old one; size is unchanged.
        Object[] array = this.list.elements;
        Object obj = array[index];
        array[index] = element;
        return obj;
    }

    @Override
    public final int size() {
        return this.list.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are checked before the sublist view is made.
        AppUiUtils.checkRange(this, fromIndex, toIndex);
        return new ArrayListSubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return CompareUtils.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CompareUtils.toArray(this, array);
    }
}
