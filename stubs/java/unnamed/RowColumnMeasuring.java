// Stand-in helper of the Row, Column and Box measure policies (RowColumnMeasurePolicy and
// BoxMeasurePolicy measuring): each child is measured under the incoming constraints, then placed
// one after another along the main axis (line) or at the origin (stack). The stand-in host does not
// run measure passes, so this only runs when something measures explicitly.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RowColumnMeasuring {
    private RowColumnMeasuring() {
    }

    public static MeasureResult line(MeasureScope scope, List measurables, long constraints, boolean isRow, Object arrangement) {
        List<Modifier2> placeables = measureAll(measurables, constraints);
        int main = 0;
        int cross = 0;
        int[] sizes = new int[placeables.size()];
        for (int i = 0; i < sizes.length; i++) {
            Modifier2 p = placeables.get(i);
            sizes[i] = isRow ? p.width : p.height;
            main += sizes[i];
            cross = Math.max(cross, isRow ? p.height : p.width);
        }
        int[] positions = new int[sizes.length];
        int offset = 0;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = offset;
            offset += sizes[i];
        }
        int width = isRow ? main : cross;
        int height = isRow ? cross : main;
        return (MeasureResult) scope.layout(width, height, Collections.emptyMap(), (Transform) placementScope -> {
            for (int i = 0; i < positions.length; i++) {
                Layout.place((Layout) placementScope, placeables.get(i), isRow ? positions[i] : 0, isRow ? 0 : positions[i]);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static MeasureResult stack(MeasureScope scope, List measurables, long constraints, boolean propagateMinConstraints) {
        List<Modifier2> placeables = measureAll(measurables, constraints);
        int width = 0;
        int height = 0;
        for (Modifier2 p : placeables) {
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        return (MeasureResult) scope.layout(width, height, Collections.emptyMap(), (Transform) placementScope -> {
            for (Modifier2 p : placeables) {
                Layout.place((Layout) placementScope, p, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private static List<Modifier2> measureAll(List measurables, long constraints) {
        List<Modifier2> placeables = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(((Measurable) measurable).measure(constraints));
        }
        return placeables;
    }
}
