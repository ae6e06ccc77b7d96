// Stand-in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy): the measure policy of a
// Row for an arrangement and a vertical alignment. The spellings are the callers'.
package unnamed;

import androidx.compose.runtime.Composer;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static ColumnMeasurePolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(true, horizontalArrangement, verticalAlignment);
    }

    public static ColumnMeasurePolicy forRow(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy create(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
