/*
 * A read-only view of an ez0's values. Its size comes from the map's e field and contains()
 * delegates to the map. Each iterator starts at the root d with a fresh eight-slot path.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesCollection extends i {
    public final ez0 map;

    public ValuesCollection(ez0 map) {
        this.map = map;
    }

    @Override
    public final int a() {
        return this.map.e;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        au1 root = this.map.d;
        bu1[] path = new bu1[8];
        for (int i = 0; i < 8; i++) {
            // Every slot gets its own new cu1 of kind 2, so two iterators never share path state.
            path[i] = new cu1((byte) 2);
        }
        return new mz0(root, path);
    }
}
