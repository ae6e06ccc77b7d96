// Stand-in for a static facade the Kotlin callers give one invented name: modifier
// materialization and Modifier.clip (see LayoutUtils), Color(argb), the arrangements Top, Start and
// Center of androidx.compose.foundation.layout.Arrangement, and the application.
package unnamed;

import androidx.compose.runtime.Composer;

import app.cylenor.android.CylenorApp;

public final class LayoutSupport {
    /** Arrangement.Top. */
    public static final SpacedArrangement columnTop = LayoutUtils.VerticalTop;
    /** Arrangement.Start. */
    public static final HorizontalArrangement rowStart = LayoutUtils.TopArrangement;
    /** Arrangement.Center. */
    public static final LayoutStrategy centered = LayoutUtils.HorizontalCenter;

    private LayoutSupport() {
    }

    public static Step materialize(Composer composer, Step modifier) {
        return LayoutUtils.materialize(composer, modifier);
    }

    public static Step clip(Step modifier, Shape shape) {
        return LayoutUtils.clip(modifier, shape);
    }

    /** Color(argb): the sRGB colour of an ARGB value, packed as Compose packs it. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static CylenorApp app() {
        return CylenorApp.instance;
    }
}
