// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy): the measure policy
// of a Column for an arrangement and a horizontal alignment. The spellings are the callers'.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(false, verticalArrangement, horizontalAlignment);
    }

    public static ColumnMeasurePolicy forColumn(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy column(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy create(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
