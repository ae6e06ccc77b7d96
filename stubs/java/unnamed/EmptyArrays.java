// Stand-in for androidx.collection's shared empty arrays.
package unnamed;

import androidx.collection.IntSetKt;

public final class EmptyArrays {
    private EmptyArrays() {
    }

    public static final int[] EMPTY_INTS = IntSetKt.getEmptyIntArray();
}
