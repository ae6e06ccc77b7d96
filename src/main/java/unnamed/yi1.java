/*
 * Keeps a value inside range.min to range.max together with a track position, and converts between
 * the two through a 0 to 1 fraction. dragBy moves the position, snaps it, maps it back into the
 * range, and either hands the result to valueChangeListener or stores it through setValue.
 * setValue clamps and then snaps. getFraction maps the stored value back to 0 to 1. execute runs
 * an action through ee0.runScoped.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds a value within a range together with its drag position, snapping the value to anchors.
 */
public final class yi1 implements cy {
    public final MutableFloatState value;
    public boolean dragging;
    public ValueSupplier onFinished;
    /**
     * Created with length zero and never reassigned, so snapping always receives an empty anchor
     * array.
     */
    public final float[] anchors;
    /**
     * Read in dragBy as the full track extent, before half the thumb width is removed from each
     * end.
     */
    public final MutableIntState velocity;
    public final MutableFloatState pivot;
    public final MutableFloatState thumbWidth;
    public final androidx.compose.runtime.MutableState draggingState;
    public final b dragCallback;
    public Transform valueChangeListener;
    public final MutableFloatState position;
    public final ClosedFloatRange range;
    public final MutableFloatState pendingOffset;
    public final q3 gestureCallback;
    public final yr0 mutex;

    public yi1(float initialValue, ValueSupplier onValueChangeFinished, ClosedFloatRange valueRange) {
        super();
        this.onFinished = onValueChangeFinished;
        this.range = valueRange;
        int baseValue = d2.b;
        this.value = new SnapshotMutableFloatStateImpl(initialValue);
        this.anchors = new float[0];
        this.velocity = new SnapshotMutableIntStateImpl(0);
        this.pivot = new SnapshotMutableFloatStateImpl(0.0f);
        this.thumbWidth = new SnapshotMutableFloatStateImpl(0.0f);
        this.draggingState = yb0.I(Boolean.FALSE, jm1.e);
        this.dragCallback = new b(this, (byte) 29);
        final float minPx = valueRange.min;
        final float maxPx = valueRange.max;
        final float snapPoint = 0.0f;
        final float maxPos = 0.0f;
        // A zero-width range gives fraction 0 instead of dividing by zero. The fraction is then
        // interpolated between two zero endpoints.
        final float pixelValue = (maxPx - minPx == 0.0f) ? 0.0f : (initialValue - minPx) / (maxPx - minPx);
        final float fraction = AppUiUtils.clamp(pixelValue, 0.0f, 1.0f);
        this.position = new SnapshotMutableFloatStateImpl(ComposeHelper.lerpFloat(snapPoint, maxPos, fraction));
        this.pendingOffset = new SnapshotMutableFloatStateImpl(0.0f);
        this.gestureCallback = new q3( this, (byte) 1 );
        this.mutex = new yr0();
    }

    /** Moves the drag position by the given delta and updates the value from the snapped position. */
    public final void dragBy(float delta) {
        // The usable track runs from half the thumb width to the extent minus half the thumb
        // width. The upper end is floored at 0 and the lower end is capped at the upper end. For
        // example, an extent of 200 and a thumb of 20 give 10 to 190.
        float maxPx = Math.max(this.velocity.getIntValue() - (this.thumbWidth.getFloatValue() / 2), 0.0f);
        float minPx = Math.min((this.thumbWidth.getFloatValue() / 2), maxPx);
        // pendingOffset is folded in once and then cleared, so it affects only a single drag step.
        this.position.setFloatValue(this.pendingOffset.getFloatValue() + (this.position.getFloatValue() + delta));

        this.pendingOffset.setFloatValue(0.0f);

        final float snapPoint = AppTypeEditor.snap(this.position.getFloatValue(), this.anchors, minPx, maxPx);
        ClosedFloatRange range = this.range;
        final float pixelRange = maxPx - minPx;
        // Continuing the example, a snapped position of 100 gives (100 − 10) / 180 = 0.5, which is
        // then mapped into the value range.
        final float pixelValue = (pixelRange == 0.0f) ? 0.0f : (snapPoint - minPx) / pixelRange;
        final float value = ComposeHelper.lerpFloat(range.min, range.max, AppUiUtils.clamp(pixelValue, 0.0f, 1.0f));

        // An unchanged value triggers neither the listener nor a store.
        if (value == this.value.getFloatValue()) return;

        Transform listener = this.valueChangeListener;

        // When a listener is set the value is not stored here, so the listener decides whether to
        // update it.
        if (listener != null) {
            listener.transform(
                  value
            );
        } else {
            this.setValue(value);
        }
    }

    /** Returns the position of the current value within the range, between 0 and 1. */
    public final float getFraction() {
        float minPx = this.range.min;
        float maxPx = this.range.max;
        // The stored value is clamped first, so an out-of-range value still yields a fraction
        // between 0 and 1. An empty range yields 0.
        final float fraction = AppUiUtils.clamp(this.value.getFloatValue(), minPx, maxPx);

        final float minPos = 0.0f;
        final float pixelValue = (maxPx - minPx == 0.0f) ? minPos : (fraction - minPx) / (maxPx - minPx);
        return AppUiUtils.clamp(pixelValue, 0.0f, 1.0f);
    }

    /** Stores the value coerced into the range and snapped to the anchors. */
    public final void setValue(float value) {
        ClosedFloatRange range = this.range;
        // Clamping happens before snapping, so the value passed to snap is always inside the
        // range.
        final float coercedValue = AppUiUtils.clamp(value, range.min, range.max);
        float snapPoint = AppTypeEditor.snap(coercedValue, this.anchors, this.range.min, this.range.max);
        this.value.setFloatValue(snapPoint);
    }

    @Override
    public final Object execute(g3 action, Continuation continuation) {
        Object result = ee0.runScoped(
            new c( this, action, null, (byte) 24 ),
              continuation
        );
        // The suspended marker is passed through so the caller suspends. Any other completed
        // result is replaced by unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
