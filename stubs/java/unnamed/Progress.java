// Stand-in for androidx.compose.material3.ProgressIndicatorKt (CircularProgressIndicator, the
// indeterminate one): a leaf node that tells a task is running.
package unnamed;

import androidx.compose.material3.ProgressElement;
import androidx.compose.runtime.Composer;

public final class Progress {
    private Progress() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void spinner(Step modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1297318014);
        Step chain = ((defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new ProgressElement(Float.NaN));
        ComposeNodes.layout(composer, EmptyPolicies.spacer, chain, null);
        composer.endReplaceGroup();
    }
}
