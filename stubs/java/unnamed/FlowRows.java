// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt (FlowRow): its items in one node
// laid out as a row that would wrap.
package unnamed;

import androidx.compose.runtime.Composer;

public final class FlowRows {
    private FlowRows() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, overflow, content). */
    public static void flowRow(Step modifier, Object horizontalArrangement, Object verticalArrangement, int itemVerticalAlignment,
            int maxItemsInEachRow, Object overflow, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1098475987);
        Object arrangement = horizontalArrangement != null ? horizontalArrangement : SpacedArrangement.NONE;
        ComposeNodes.layout(composer, RowPolicies.rowPolicy(arrangement, null, composer, 0), modifier == null ? EmptyModifier.INSTANCE : modifier,
                ContentScope.INSTANCE, content);
        composer.endReplaceGroup();
    }
}
