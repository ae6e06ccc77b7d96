/*
 * Keeps system edge gestures (back, home) away from a session view's on-screen controls (API 29
 * and later).
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

/** System gesture exclusion. */
public final class GestureExclusionHelper {
    private GestureExclusionHelper() {
    }

    public static void apply(View view, List<Rect> rects) {
        view.setSystemGestureExclusionRects(rects);
    }
}
