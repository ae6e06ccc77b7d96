// Stand-in for androidx.compose.ui.graphics.AndroidCanvas: the compose canvas over an
// android.graphics.Canvas. Callers set the platform canvas under either name (canvas or
// nativeCanvas); the one set last is drawn on.
package unnamed;

import android.graphics.Canvas;

public class CanvasWrapper extends Canvas2 {
    public Canvas canvas;

    private Canvas target() {
        return nativeCanvas != null ? nativeCanvas : canvas;
    }

    @Override
    public long save() {
        Canvas target = target();
        return target != null ? target.save() : 0;
    }

    @Override
    public void restore() {
        Canvas target = target();
        if (target != null) {
            target.restore();
        }
    }

    public void clipPath(PathWrapper path) {
        Canvas target = target();
        if (target != null && path != null) {
            target.clipPath(path.path);
        }
    }
}
