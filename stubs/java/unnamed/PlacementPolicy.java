// Stand-in for the flow-row/column measure policy as its placement reads it: the cross-axis
// alignment of children without their own.
package unnamed;

public final class PlacementPolicy {
    public final ComposeWrappers defaultAlignment;

    public PlacementPolicy(ComposeWrappers defaultAlignment) {
        this.defaultAlignment = defaultAlignment;
    }
}
