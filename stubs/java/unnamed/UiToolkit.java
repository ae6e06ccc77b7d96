// Stand-in for a static facade of the terminal screen: materialize (expand composed modifiers),
// clip, Color(argb), the application, and Arrangement.Start / Arrangement.Top.
package unnamed;

import androidx.compose.runtime.Composer;
import app.cylenor.android.CylenorApp;

public final class UiToolkit {
    public static final HorizontalArrangement ARRANGEMENT_START = LayoutSupport.rowStart;
    public static final SpacedArrangement ARRANGEMENT_TOP = LayoutSupport.columnTop;

    private UiToolkit() {
    }

    public static Step materialize(Composer composer, Step modifier) {
        return LayoutUtils.materialize(composer, modifier);
    }

    public static Step clip(Step modifier, Shape shape) {
        return LayoutUtils.clip(modifier, shape);
    }

    public static long color(long argb) {
        return PrimeConstants.color(argb);
    }

    public static CylenorApp app() {
        return CylenorApp.instance;
    }
}
