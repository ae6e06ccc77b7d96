/*
 * Small helpers over the bv and of1 sequence types: take the first element, build a seeded
 * sequence or a shared empty one, chain a mapping step with a filter, and copy a sequence into a
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

public abstract class IterableUtil extends rf1 {

    public static Object firstOrNull(bv sequence) {
        v10 iterator = new v10(sequence);
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static Sequence justOrEmpty(Object seed, Transform next) {
        // A null seed returns the shared SequencesKt.emptySequence() straight away, so next is never handed on.
        if (seed == null) {
            return SequencesKt.emptySequence();
        } else {
            lc seedSupplier = new lc(seed, (byte) 4);
            bv generated = new bv((byte) 3, next, seedSupplier);
            return generated;
        }
    }

    public static bv flatMapOrdered(Sequence source, Transform transform) {
        bv mapped = new bv((byte) 4, transform, source);
        kb predicate = new kb((byte) 18);
        bv filtered = new bv((byte) 2, predicate, mapped);
        return filtered;
    }

    /**
     * Empty input returns the shared EmptyList.INSTANCE, and a single element goes through
     * CollectionUtils.listOf. Only two or
     * more elements allocate an ArrayList, which is filled in iteration order.
     */
    public static List toList(Sequence source) {
        Iterator iterator = source.iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                return CollectionUtils.listOf(first);
            } else {
                ArrayList list = new ArrayList();
                list.add(first);

                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }

                return list;
            }
        }
    }
}
