// Stand-in for a static facade: Rect.contains (androidx.compose.ui.geometry) and the runtime's
// updateChangedFlags (androidx.compose.runtime.RecomposeScopeImplKt).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Whether (x, y) lies in the rectangle (right and bottom edges excluded). */
    public static boolean contains(Bounds bounds, float x, float y) {
        return x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom;
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
