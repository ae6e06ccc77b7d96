// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static BoxMeasurePolicy forAlignment(Object alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }
}
