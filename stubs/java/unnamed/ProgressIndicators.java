// Stand-in for androidx.compose.material3.ProgressIndicatorKt as another caller names it: the
// indeterminate CircularProgressIndicator.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void progressIndicator(Step modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        Progress.spinner(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
