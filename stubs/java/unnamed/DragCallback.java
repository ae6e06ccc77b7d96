// Stand-in for the drag lambda of androidx.compose.foundation.text.selection's mouse selection
// gesture: each move of the pressed pointer extends the selection with the click count's
// adjustment, and a move the tracker takes is consumed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragCallback implements Function1<Object, Unit> {
    public final DragGestureTracker tracker;
    public final AdjustmentMode adjustment;
    public final int kind;

    public DragCallback(DragGestureTracker tracker, AdjustmentMode adjustment, int kind) {
        this.tracker = tracker;
        this.adjustment = adjustment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object change) {
        PointerChange pointerChange = (PointerChange) change;
        if (tracker.tryDragMove(pointerChange.position, adjustment)) {
            pointerChange.consume();
        }
        return Unit.INSTANCE;
    }
}
