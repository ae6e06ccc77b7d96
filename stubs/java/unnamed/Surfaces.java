// Stand-in for androidx.compose.material3.SurfaceKt (Surface): a node with the background color and
// shape around its content, stacked as in a Box.
package unnamed;

import androidx.compose.foundation.BackgroundElement;
import androidx.compose.runtime.Composer;

public final class Surfaces {
    private Surfaces() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
    public static void surface(Step modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-513881741);
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        Step chain = modifier.andThen(new BackgroundElement(color, null, shape, 2));
        ComposeNodes.layout(composer, Boxes.measurePolicy(null, true), chain, null, content);
        composer.endReplaceGroup();
    }

    public static void Surface(Step modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object content, Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults);
    }
}
