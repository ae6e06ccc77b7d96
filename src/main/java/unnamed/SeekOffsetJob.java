/*
 * Turns a packed pointer offset into the slider's pending offset. invoke builds a fresh job for
 * the same slider and the given continuation, stores the packed offset and runs invokeSuspend at
 * once; that call never suspends and returns the unit result.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SeekOffsetJob extends AbstractBinding implements Function3<Object, Object, Object, Object> {
    public long packedOffset;
    public final SliderModel slider;

    public SeekOffsetJob(SliderModel sliderState, Continuation continuation) {
        super(3, continuation);
        this.slider = sliderState;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        long packed = ((PackedOffset) offset).packedValue;
        Continuation resumable = (Continuation) continuation;
        SeekOffsetJob seekOffsetJob = new SeekOffsetJob(this.slider, resumable);
        seekOffsetJob.packedOffset = packed;
        Unit result = Unit.INSTANCE;
        seekOffsetJob.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArgChecker.throwOnFailure(obj);
        long j = this.packedOffset;
        SliderModel slider = this.slider;
        // While dragging, x is measured back from minPx; in both cases the position is subtracted.
        // Example: x 120 and position 20 give 100, or 160 when dragging with minPx 300.
        float value = (slider.dragging ? slider.minPx.getFloatValue() - PackedOffset.x(j) : PackedOffset.x(j))
                - slider.position.getFloatValue();
        slider.pendingOffset.setFloatValue(value);
        return Unit.INSTANCE;
    }
}
