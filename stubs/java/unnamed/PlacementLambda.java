// Stand-in for the placement block of a single-child layout node: places the measured child at
// the origin.
package unnamed;

public final class PlacementLambda implements Transform<Object, Object> {
    public final MeasuredNode node;
    public final MeasureScope scope;
    public final Modifier2 placeable;
    public final byte kind;

    public PlacementLambda(MeasuredNode node, MeasureScope scope, Modifier2 placeable, byte kind) {
        this.node = node;
        this.scope = scope;
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object transform(Object placementScope) {
        Layout.place((Layout) placementScope, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
