// Stand-in for the outlined iterator() call on enum entries: of(entries, entries) iterates the entries.
package unnamed;

import java.util.Iterator;

public final class EntryIterators {
    private EntryIterators() {
    }

    public static Iterator of(Iterable entries, Object owner) {
        return entries.iterator();
    }
}
