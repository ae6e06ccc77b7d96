// Stand-in for the private helpers of androidx.compose.material3.SurfaceKt: Modifier.surface (shape,
// background, border, shadow) and surfaceColorAtElevation.
package unnamed;

import androidx.compose.foundation.BackgroundElement;
import androidx.compose.runtime.Composer;

public final class BackgroundUtils {
    private BackgroundUtils() {
    }

    /** Modifier.surface(shape, backgroundColor, border, shadowElevation in px). */
    public static Step applySurface(Step modifier, Object shape, long backgroundColor, Object border, float shadowElevationPx) {
        return modifier.andThen(new BackgroundElement(backgroundColor, null, shape, 2));
    }

    /** The container color at a tonal elevation; the stand-in draws no tonal overlay, so the color itself. */
    public static long resolveColor(long color, float elevation, Composer composer) {
        return color;
    }
}
