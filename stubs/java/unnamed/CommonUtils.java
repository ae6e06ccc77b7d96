// Stand-in facade mixing kotlin/kotlinx helpers (areEqual, copyOfRange bounds check, launch) under the project's spelling.
// Layout: kotlin-stdlib / kotlinx-coroutines section first; other layers (foundation border, app backspaceIcon /
// normalizeCode / visibleBounds) append their own section at the end.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CommonUtils {
    private CommonUtils() {
    }

    // ---- kotlin-stdlib / kotlinx-coroutines ----

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The end check of copyOfRange: toIndex may not pass the array size. */
    public static void checkCopyOfRangeEnd(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutineHelpers.launch(scope, context, block, defaults);
    }

    // ---- other layers: append below ----
}
