/*
 * A map kept as a doubly linked list of LinkNode entries, ordered from head to tail. Lookup walks
 * the list from head. Removal first tells every live iterator about the node and only then unlinks
 * it, so iteration can continue while entries are removed. Each iterator is registered in a
 * WeakHashMap when created, including those made inside equals, hashCode and toString, and it
 * drops out once it is unreachable.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {

    /**
     * head and tail are both null when the list is empty; remove sets them that way when the last
     * node goes.
     */
    public LinkNode head;
    public LinkNode tail;

    // Live iterators, notified when an entry is removed.
    public final WeakHashMap iterators = new WeakHashMap();
    /**
     * Only remove changes size in this code.
     */
    public int size = 0;

    /**
     * Linear scan from head using the stored key's equals, so the first matching node wins. A null
     * o matches no node, and an absent key returns null.
     */
    public LinkNode entryFor(Object o) {
        LinkNode entry = this.head;
        while (entry != null && !entry.key.equals(o)) {
            entry = entry.next;
        }
        return entry;
    }

    public Object remove(Object obj) {
        LinkNode toRemove = entryFor(obj);
        if (toRemove == null) {
            return null;
        }
        // size drops before the listeners run, so they already see the new count.
        size--;
        WeakHashMap iterators = this.iterators;
        // Listeners get the node while its next and previous links are still set, so an iterator
        // sitting on it can step past it before the links are cleared below.
        if (!iterators.isEmpty()) {
            Iterator iterator = iterators.keySet().iterator();
            while (iterator.hasNext()) {
                ((IteratorListener) iterator.next()).onRemove(toRemove);
            }
        }

        LinkNode prev = toRemove.previous;
        LinkNode next = toRemove.next;
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }
        if (next != null) {
            next.previous = prev;
        } else {
            tail = prev;
        }
        // Clearing the removed node's links means a reference still held elsewhere no longer
        // reaches the list.
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap that = (SafeIterableMap) obj;
        // Sizes are compared first. Entries are then compared pairwise in list order, so two maps
        // with the same entries in a different order are unequal.
        if (size != that.size) {
            return false;
        }
        Iterator iterator1 = iterator();
        Iterator iterator2 = that.iterator();
        while (true) {
            LinkIterator iter1 = (LinkIterator) iterator1;
            if (!iter1.hasNext() || !((LinkIterator) iterator2).hasNext()) {
                break;
            }
            Map.Entry k = (Map.Entry) iter1.next();
            Object v2 = ((LinkIterator) iterator2).next();
            if (k == null ? v2 != null : !k.equals(v2)) {
                return false;
            }
        }
        // Returns true only if both iterators ran out at the same time.
        return !((LinkIterator) iterator1).hasNext() && !((LinkIterator) iterator2).hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (true) {
            LinkIterator iter1 = (LinkIterator) iterator;
            if (!iter1.hasNext()) {
                return hash;
            }
            // Sums the entry hashes, so the result does not depend on order, and overflow wraps.
            hash += ((Map.Entry) iter1.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        LinkIterator it = new LinkIterator(this.head, this.tail, (byte) 0);
        // The WeakHashMap holds the iterator only weakly. Boolean.FALSE is just a placeholder
        // value.
        this.iterators.put(it, Boolean.FALSE);
        return it;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = iterator();
        while (true) {
            LinkIterator iter1 = (LinkIterator) iterator;
            if (!iter1.hasNext()) {
                builder.append("]");
                return builder.toString();
            }
            builder.append(((Map.Entry) iter1.next()).toString());
            // The separator goes only between entries, so two entries print as "[a, b]" and an
            // empty map prints "[]".
            if (iter1.hasNext()) {
                builder.append(", ");
            }
        }
    }
}
