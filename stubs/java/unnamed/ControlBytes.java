// Stand-in for androidx.collection.ScatterMapKt's control-byte helpers under the names IntIntMap uses; the served functions do the work.
package unnamed;

import androidx.collection.ScatterMapKt;

public final class ControlBytes {
    private ControlBytes() {
    }

    /** Metadata of a table with no slots: only the sentinel. */
    public static final long[] EMPTY_GROUP = ScatterMapKt.EmptyGroup;

    /** Slots that may fill before the table must grow (7/8 of capacity). */
    public static int growthLeftFor(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    /** The capacity needed to hold count entries without growing. */
    public static int initialCapacity(int count) {
        return ScatterMapKt.unloadedCapacity(count);
    }

    /** The smallest capacity of the form 2^n - 1 at or above n. */
    public static int roundUpPow2(int n) {
        return ScatterMapKt.normalizeCapacity(n);
    }

    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }

    /** Marks every full slot deleted and every deleted slot empty, before an in-place rehash. */
    public static void markDeletedAll(long[] metadata, int capacity) {
        ScatterMapKt.convertMetadataForCleanup(metadata, capacity);
    }

    /** The first empty slot from start (inclusive) to end (exclusive), or -1. */
    public static int findEmptyFrom(long[] metadata, int start, int end) {
        for (int i = start; i < end; i++) {
            if (ScatterMapKt.readRawMetadata(metadata, i) == ScatterMapKt.Empty) {
                return i;
            }
        }
        return -1;
    }
}
