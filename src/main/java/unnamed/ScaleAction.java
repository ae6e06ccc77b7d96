/*
 * Applies a stored step to each incoming value in one of three ways chosen by kind. It can clamp
 * step into a range and store it as progress range info on the receiver, scale an offset into a
 * MutableState, or turn frame times into scaled play time for a Tracker. Every call returns
 * Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ScaleAction extends Lambda implements Transform {
    public final byte kind;
    public final float step;
    public final Object subject;

    public ScaleAction(float step, Object subject, byte kind) {
        super(1);
        this.kind = kind;
        this.step = step;
        this.subject = subject;
    }

    /**
     * Builds kind 2, which the default branch handles as frame-time input.
     */
    public ScaleAction(Tracker tracker, float step) {
        super(1);
        this.kind = (byte)2;
        this.subject = tracker;
        this.step = step;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 0: {
                ActionSink receiver = (ActionSink)value;
                ClosedFloatRange range = (ClosedFloatRange)this.subject;
                // The incoming value is the receiver; step, clamped into the subject range by
                // coerceIn, becomes the stored current value.
                ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(((Number)AppUiUtils.coerceIn(this.step, range)).floatValue(), range);
                Slot slot = Slots.properties[1];
                PropertyKey key = PropertyKeys.RANGE_INFO;
                // getClass() throws NullPointerException if the key is null, before anything is
                // stored.
                key.getClass();
                receiver.set(key, rangeInfo);
                return Unit.INSTANCE;
            }
            case 1: {
                long packed = ((Offset)value).packed;
                float x = Offset.x(packed) * this.step;
                float y = Offset.y(packed) * this.step;
                MutableState state = (MutableState)this.subject;
                // Writes state only when a scaled coordinate differs from the held offset; e.g.
                // step 2 turns (3, 4) into (6, 8).
                if (Offset.x(((Offset)state.getValue()).packed) != x || Offset.y(((Offset)state.getValue()).packed) != y) {
                    long scaled = OffsetMath.pack(x, y);
                    state.setValue(new Offset(scaled));
                }

                return Unit.INSTANCE;
            }
            default: {
                long frameTime = ((Number)value).longValue();
                Tracker tracker = (Tracker)this.subject;
                boolean done = tracker.isDone();
                MutableLongState startTime = tracker.startTime;
                if (!done) {
                    // Long.MIN_VALUE marks an unstarted tracker: the first frame becomes its start
                    // time and flags the owner as running.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(frameTime);
                        tracker.owner.running.setValue(Boolean.TRUE);
                    }

                    long playTime = frameTime - startTime.getLongValue();
                    if (this.step != 0.0F) {
                        // Elapsed time is divided by step and rounded, e.g. 3,000,000 elapsed at
                        // step 2 gives 1,500,000; step 0 keeps the raw time and passes true to
                        // update.
                        double scaled = (double)playTime / this.step;
                        if (Double.isNaN(scaled)) {
                            Environment2.throwIllegalArgument("Cannot round NaN value.");
                            return null;
                        }

                        playTime = Math.round(scaled);
                    }

                    if (tracker.target == null) {
                        tracker.playTime.set(playTime);
                    }

                    tracker.update(playTime, this.step == 0.0F);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
