/*
 * Iterates a flat array of alternating keys and values, returning each pair as a MapBackedState
 * tied to the owning map.
 */
package unnamed;

public final class PairIterator2 extends PairArrayIterator {
    public final PairMap owner;

    public PairIterator2(PairMap pairMap) {
        this.owner = pairMap;
    }

    @Override // unnamed.PairArrayIterator
    public final Object next() {
        int i2 = this.index;
        // Each call consumes two slots: at index 4 it reads key entries[4] and value entries[5],
        // then leaves the index at 6.
        this.index = i2 + 2;
        Object obj = this.entries[i2];
        Object obj2 = this.entries[i2 + 1];
        PairMap pairMap = this.owner;
        return new MapBackedState(pairMap, obj, obj2);
    }
}
