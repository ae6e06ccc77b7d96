// Stand-in for androidx.compose.foundation.layout.RowColumnMeasurePolicy as the weighted row/column
// measuring code drives it: child constraints, sizes along and across the main axis, the main-axis
// arrangement and the placement of the measured children.
package unnamed;

public interface Placer {
    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    int mainAxisSize(Object placeable);

    int crossAxisSize(Object placeable);

    void arrangeMainAxis(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, Object measureScope);

    MeasureResult placeChildren(Object[] placeables, Object measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize,
            int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex);
}
