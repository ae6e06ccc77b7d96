// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: children stacked on each other
// and placed by an alignment; the box takes the size of its largest child.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class BoxMeasurePolicy implements TextIntrinsics {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult layoutParagraphs(MeasureScope scope, List measurables, long constraints) {
        return RowColumnMeasuring.stack(scope, measurables, constraints, propagateMinConstraints);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxMeasurePolicy && Objects.equals(((BoxMeasurePolicy) o).alignment, alignment)
                && ((BoxMeasurePolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment) * 31 + (propagateMinConstraints ? 1 : 0);
    }

    @Override
    public String toString() {
        return alignment == null ? "Leaf" : "Box";
    }
}
