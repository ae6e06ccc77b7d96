// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under the name one
// caller uses: the measure policy of a Column with the given arrangement and alignment.
package unnamed;

import androidx.compose.runtime.Composer;

public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static ColumnMeasurePolicy layout(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
