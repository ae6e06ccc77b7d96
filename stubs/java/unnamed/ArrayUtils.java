// Stand-in facade for kotlin.collections.ArraysKt helpers (indexOf, copyInto, fill, filterNotNull, toList) under the project's spellings.
// Layout: kotlin-stdlib section first; other layers (androidx.collection's resetControl) append their own section at the end.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    // ---- kotlin-stdlib ----

    public static int indexOf(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }

    public static int indexOf(int[] array, int element) {
        return ArraysKt.indexOf(array, element);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) of source. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static void fill(Object[] array, Object value) {
        Arrays.fill(array, value);
    }

    /** Fills array from fromIndex (inclusive) to toIndex (exclusive) with value. */
    public static void fillRange(int fromIndex, int toIndex, Object value, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static <T> ArrayList<T> filterNotNull(T[] array) {
        return (ArrayList<T>) ArraysKt.filterNotNullTo(array, new ArrayList<T>());
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    // ---- androidx.collection: a hash table's control bytes all set to Empty (0x80) ----

    public static void resetControl(long[] metadata) {
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
    }
}
