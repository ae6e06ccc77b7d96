// Stand-in facade for kotlin.jvm.internal.Intrinsics (equality and comparison helpers) plus a few collection helpers, under the project's spellings.
// Layout: one section per layer. The kotlin-stdlib section is complete; owners of other layers (compose-ui newPath,
// foundation border, material3 optionButton, ...) append their static members in their own section at the end.
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

public final class CompareUtils {
    private CompareUtils() {
    }

    // ---- kotlin-stdlib (Intrinsics, CollectionToArray, ContainerHelpers) ----

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalObjects(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameText(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual against a boxed int, as Kotlin compiles {@code value == 3} for an Any? value. */
    public static boolean equalsInt(Object first, int second) {
        return Intrinsics.areEqual(first, Integer.valueOf(second));
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException("Not supported for this snapshot");
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** Binary search over the first size keys of a sorted array; a miss returns -(insertion point) - 1. */
    public static int binarySearch(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = keys[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static int binarySearch(int[] keys, int size, int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = keys[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    // ---- foundation / ui graphics ----

    /** Modifier.border(width, color, shape). */
    public static Step border(Step modifier, float width, long color, Shape shape) {
        return CommonUtils.border(modifier, width, color, shape);
    }

    /** Path(): a new empty graphics path. */
    public static PathWrapper newPath() {
        return new PathWrapper();
    }

    // ---- material3: segmented option button ----

    /** One option of a segmented choice: a chip that shows label, is selected when chosen and runs onClick. */
    public static void optionButton(boolean selected, boolean enabled, ValueSupplier onClick,
            androidx.compose.foundation.layout.LayoutWeightElement modifier, androidx.compose.runtime.internal.ComposableLambda label,
            androidx.compose.runtime.Composer composer, int changed) {
        Chips.filterChip(selected, onClick, label, modifier, enabled, null, null, null, null, composer, 0, 0);
    }
}
