/*
 * An iterator over either an r list (kind 0) or an Object array (any other kind). It uses one
 * shared index cursor, and remove() always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyIterator implements Iterator, KMappedMarker {
    public int index;
    public final byte kind;
    public final Object source;

    public ReadOnlyIterator(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // The size comes from a() on every call, so a change in size shows up during
                // iteration.
                return this.index < ((r) this.source).a();
            default:
                return this.index < ((Object[]) this.source).length;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // When the list is used up, Environment2.u() is called; if it returns, next()
                // returns null and the index stays where it is.
                if (!hasNext()) {
                    Environment2.u();
                    return null;
                }
                r list = (r) this.source;
                int current = this.index;
                this.index = current + 1;
                return list.get(current);
            default:
                // The array kind does not check hasNext. It relies on the exception, then steps
                // the index back so it stays at the end. For example, with a length of 2 and an
                // index of 2, reading slot 2 throws, the index goes to 3 and back to 2, and
                // Environment2.h gets the message.
                try {
                    Object[] array = (Object[]) this.source;
                    int position = this.index;
                    this.index = position + 1;
                    return array[position];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    Environment2.h(e.getMessage());
                    return null;
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Both kinds reject removal with the same message.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
