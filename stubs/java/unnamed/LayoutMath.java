// Stand-in for a static facade the Kotlin callers give one invented name: composable lambdas
// (androidx.compose.runtime.internal.ComposableLambdaKt), Constraints creation and the largest size
// Constraints allow (androidx.compose.ui.unit), and RectangleShape.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LayoutMath {
    public static final DefaultShape rectangleShape = DefaultShape.RECTANGLE;

    private LayoutMath() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposeWrappers.composableLambda(key, block, composer);
    }

    /** The largest width Constraints can hold next to a height of size. */
    public static int ceilToPx(int size) {
        return Constraints.maxAllowedForSize(size);
    }

    /** Constraints from the height range first, then the width range. */
    public static long pack(int minHeight, int maxHeight, int minWidth, int maxWidth) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
