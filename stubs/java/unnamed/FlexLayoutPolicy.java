// Stand-in for the measure policy of a slot laid out as a Row of its children (the content slot of
// ActionButtonDefaults).
package unnamed;

public final class FlexLayoutPolicy extends ColumnMeasurePolicy {
    public FlexLayoutPolicy(byte kind) {
        super(true, SpacedArrangement.NONE, null);
    }
}
