// Stand-in for the drag callback of a touch selection gesture: each move of the pointer goes to the
// tracker's drag handling with its position change, and is consumed (kind 1: the tap-and-drag
// selection).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TapMoveCallback implements Function1<Object, Object> {
    public final TapTracker tracker;
    public final int kind;

    public TapMoveCallback(TapTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object change) {
        PointerChange pointerChange = (PointerChange) change;
        tracker.drag(OffsetOps.add(pointerChange.position, Offset.pack(-Offset.x(pointerChange.previousPosition), -Offset.y(pointerChange.previousPosition))));
        pointerChange.consume();
        return Unit.INSTANCE;
    }
}
