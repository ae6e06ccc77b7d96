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

    // ---- app logic: host codes and the keypad's backspace icon ----

    /**
     * A host code as the app stores it: the six digits of text, which may be grouped with blanks or
     * dashes ("123 456", "123-456"). Anything else gives null.
     */
    public static String normalizeCode(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder(6);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else if (!Character.isWhitespace(c) && c != '-') {
                return null;
            }
        }
        return digits.length() == 6 ? digits.toString() : null;
    }

    private static VectorImage backspaceIcon;

    /** A 24-unit backspace key: a left-pointing tag with an x cut in it, built once. */
    public static VectorImage backspaceIcon() {
        VectorImage cached = backspaceIcon;
        if (cached != null) {
            return cached;
        }
        float[][] shapes = {
            {22.0f, 3.0f, 7.0f, 3.0f, 0.0f, 12.0f, 7.0f, 21.0f, 22.0f, 21.0f},
            {11.1f, 6.9f, 19.1f, 14.9f, 17.7f, 16.3f, 9.7f, 8.3f},
            {17.7f, 6.9f, 19.1f, 8.3f, 11.1f, 16.3f, 9.7f, 14.9f}};
        // The path nodes PathBuilder's moveTo/lineTo/close would append.
        java.util.ArrayList nodes = new java.util.ArrayList();
        for (float[] shape : shapes) {
            nodes.add(new MoveNode(shape[0], shape[1]));
            for (int i = 2; i < shape.length; i += 2) {
                nodes.add(new LineNode(shape[i], shape[i + 1]));
            }
            nodes.add(CloseNode.INSTANCE);
        }
        java.util.ArrayList root = new java.util.ArrayList();
        root.add(nodes);
        cached = new VectorImage("Backspace", 24.0f, 24.0f, 24.0f, 24.0f, root, 16L, 5, false);
        backspaceIcon = cached;
        return cached;
    }

    // ---- foundation (K1): Modifier.border ----

    /** Modifier.border(width, color, shape): a border of width dp in color around the shape. */
    public static Step border(Step modifier, float width, long color, Object shape) {
        return modifier.andThen(new androidx.compose.foundation.BorderModifierNodeElement(width, color, shape));
    }

    // ---- foundation text (I1): LayoutCoordinates.visibleBounds ----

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
