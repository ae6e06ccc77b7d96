// Stand-in for the sequence over loaded services (Iterator.asSequence()): a kotlin Sequence of the iterator's items.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class ServiceIterable implements Sequence {
    private final Iterator iterator;

    public ServiceIterable(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
