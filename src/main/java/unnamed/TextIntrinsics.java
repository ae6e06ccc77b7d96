/*
 * Answers intrinsic size queries for a text layout by running the real layout, layoutParagraphs,
 * under constraints built from the one known dimension, then reading back the other dimension.
 * Each query wraps every measurable in an IntrinsicMeasurableWrapper, so the layout measures
 * children through that wrapper. The four methods differ only in the wrapper codes, the shape of
 * the constraints and which side of the outcome they return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface TextIntrinsics {
    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            // The first code is 2 in both min methods and 1 in both max methods; the second code
            // is 2 for height queries and 1 for width queries.
            arrayList.add(new IntrinsicMeasurableWrapper((Measurable) measurables.get(i2), 2, 2, (byte) 0));
        }
        long j2 = ComposeWrappers.createConstraints(i, 0, 13);
        return layoutParagraphs(new DensityScopeWrapper(scope, scope.getLayoutDirection()), arrayList, j2).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicMeasurableWrapper((Measurable) measurables.get(i2), 2, 1, (byte) 0));
        }
        // Width queries put the given height in the second argument of createConstraints, while
        // height queries put the given width in the first.
        long j2 = ComposeWrappers.createConstraints(0, i, 7);
        return layoutParagraphs(new DensityScopeWrapper(scope, scope.getLayoutDirection()), arrayList, j2).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicMeasurableWrapper((Measurable) measurables.get(i2), 1, 2, (byte) 0));
        }
        long j2 = ComposeWrappers.createConstraints(i, 0, 13);
        return layoutParagraphs(new DensityScopeWrapper(scope, scope.getLayoutDirection()), arrayList, j2).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicMeasurableWrapper((Measurable) measurables.get(i2), 1, 1, (byte) 0));
        }
        long j2 = ComposeWrappers.createConstraints(0, i, 7);
        return layoutParagraphs(new DensityScopeWrapper(scope, scope.getLayoutDirection()), arrayList, j2).getWidth();
    }

    MeasureResult layoutParagraphs(MeasureScope measureScope, List list, long j);
}
