/*
 * Layout node that measures its single child with the incoming constraints, reports exactly the
 * child's width and height, and places the child through a PlacementLambda of code 12 that holds
 * this node, the scope and the placeable.
 */
package unnamed;
import kotlin.collections.MapsKt;

public final class MeasuredNode extends AbstractFlowOperator implements IntrinsicMeasurePolicy {
    public Transform dispatcher;
    public boolean isRunning;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long j) {
        Modifier2 placeable = measurable.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placement = new PlacementLambda(this, scope, placeable, (byte) 12);
        return scope.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
