// Stand-in for androidx.compose.foundation.layout.RowColumnMeasurePolicy: children placed one after
// another along the main axis (a Row's or a Column's) by an arrangement, and across it by an
// alignment.
package unnamed;

import java.util.List;
import java.util.Objects;

public class ColumnMeasurePolicy implements TextIntrinsics {
    public final boolean isRow;
    public final Object arrangement;
    public final Object alignment;

    public ColumnMeasurePolicy(boolean isRow, Object arrangement, Object alignment) {
        this.isRow = isRow;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult layoutParagraphs(MeasureScope scope, List measurables, long constraints) {
        return RowColumnMeasuring.line(scope, measurables, constraints, isRow, arrangement);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((ColumnMeasurePolicy) o).isRow == isRow
                && Objects.equals(((ColumnMeasurePolicy) o).arrangement, arrangement) && Objects.equals(((ColumnMeasurePolicy) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isRow, arrangement, alignment);
    }

    @Override
    public String toString() {
        return isRow ? "Row" : "Column";
    }
}
