// Stand-in facade mixing kotlin/kotlinx helpers (areEqual, copyOfRange bounds check, launch) under the project's spelling.
// Layout: kotlin-stdlib / kotlinx-coroutines section first; other layers (foundation border, visibleBounds, and
// the app's backspaceIcon / normalizeCode as one-line members over IconVectors / MainContent) append their own
// section at the end.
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

    // ---- app: host codes and the keypad's backspace icon (MainContent, IconVectors) ----

    // app: see MainContent.normalizeCode.
    public static String normalizeCode(String text) {
        return MainContent.normalizeCode(text);
    }

    // app: see IconVectors.backspaceIcon.
    public static VectorImage backspaceIcon() {
        return IconVectors.backspaceIcon();
    }

    // ---- foundation: Modifier.border ----

    /** Modifier.border(width, color, shape): a border of width dp in color around the shape. */
    public static Step border(Step modifier, float width, long color, Object shape) {
        return modifier.andThen(new androidx.compose.foundation.BorderModifierNodeElement(width, color, shape));
    }

    // ---- foundation text: LayoutCoordinates.visibleBounds ----

    /**
     * The part of the coordinates' bounds that its ancestors leave visible (clipped bounds in the
     * root, through the window), in its own coordinates.
     */
    public static Bounds visibleBounds(CoordinateNode coordinates) {
        CoordinateNode root = coordinates.getRoot();
        Bounds inRoot = root.localBoundsIn(coordinates, true);
        long topLeft = coordinates.windowToLocal(root.localToWindow(Offset.pack(inRoot.left, inRoot.top)));
        long bottomRight = coordinates.windowToLocal(root.localToWindow(Offset.pack(inRoot.right, inRoot.bottom)));
        return new Bounds(Offset.x(topLeft), Offset.y(topLeft), Offset.x(bottomRight), Offset.y(bottomRight));
    }
}
