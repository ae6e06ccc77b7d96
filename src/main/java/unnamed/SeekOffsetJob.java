/*
 * Turns a packed pointer offset into the slider's pending offset. invoke builds a fresh job for
 * the same slider and the given continuation, stores the packed offset and runs invokeSuspend at
 * once; that call never suspends and returns the unit result.
 */
package unnamed;

public final class SeekOffsetJob extends SuspendBlock implements Callback3 {
    public long packedOffset;
    public final SliderModel slider;

    public SeekOffsetJob(SliderModel sliderState, Resumable continuation) {
        super(3, continuation);
        this.slider = sliderState;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        long packed = ((PackedOffset) offset).packedValue;
        Resumable resumable = (Resumable) continuation;
        SeekOffsetJob seekOffsetJob = new SeekOffsetJob(this.slider, resumable);
        seekOffsetJob.packedOffset = packed;
        UnitResult result = UnitResult.INSTANCE;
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
        return UnitResult.INSTANCE;
    }
}
