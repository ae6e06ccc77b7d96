/*
 * Yields ints from first to last in increments of step, either boxed through next or unboxed
 * through nextInt. It is read-only, so remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // An empty progression, where first lies past last for the step's sign, starts with
        // hasMore false and next set to last.
        boolean hasMore = step > 0 ? first <= last : first >= last;
        this.hasMore = hasMore;
        this.next = !hasMore ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int i = this.next;
        // Iteration ends only on reaching last exactly, so last must lie on first's step grid. For
        // example, first 1, last 7 and step 3 yield 1, 4 and 7.
        if (i == this.last) {
            if (!this.hasMore) {
                Environment2.unreachable();
                return 0;
            }
            this.hasMore = false;
            return i;
        }
        this.next = this.step + i;
        return i;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
