// Stand-in for androidx.compose.material3.IconKt (Icon): a leaf node carrying the image and its
// content description.
package unnamed;

import androidx.compose.material3.IconElement;
import androidx.compose.runtime.Composer;

public final class IconComposables {
    private IconComposables() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); defaults bit 4 leaves modifier, 8 tint. */
    public static void icon(Object image, String contentDescription, Step modifier, long tint, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-126890956);
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            tint = TextBox.UNSPECIFIED_COLOR;
        }
        ComposeNodes.layout(composer, EmptyPolicies.spacer, modifier.andThen(new androidx.compose.material3.IconElement(image, contentDescription, tint)),
                null);
        composer.endReplaceGroup();
    }
}
