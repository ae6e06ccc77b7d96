// Stand-in for androidx.compose.ui.graphics.Path.addRoundRect on an android-backed path.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathOps {
    private PathOps() {
    }

    public static void addRoundedRectangle(PathWrapper path, RoundedRectangle r) {
        float[] radii = {
                Offset.x(r.topLeftRadius), Offset.y(r.topLeftRadius),
                Offset.x(r.topRightRadius), Offset.y(r.topRightRadius),
                Offset.x(r.bottomRightRadius), Offset.y(r.bottomRightRadius),
                Offset.x(r.bottomLeftRadius), Offset.y(r.bottomLeftRadius)};
        path.path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW);
    }
}
