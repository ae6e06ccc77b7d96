// Stand-in for androidx.compose.foundation.layout.BoxKt: the Box measure policy (under each spelling
// the callers use) and the content-less Box.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Boxes {
    private Boxes() {
    }

    public static BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy rememberPolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy forBox(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) without content. */
    public static void box(Step modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        ComposeNodes.layout(composer, EmptyPolicies.spacer, modifier, null);
        composer.endReplaceGroup();
    }
}
