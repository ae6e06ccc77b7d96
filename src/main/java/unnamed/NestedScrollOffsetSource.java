/*
 * Produces a combined offset for nested scrolling by adding three parts: the x/y of the supplied
 * scope, an offset built from the velocity source's reading, and the delta returned by the
 * delegate.
 */
package unnamed;

public final class NestedScrollOffsetSource implements OffsetSource {
    public final ScrollDeltaSource delegate;
    public final TimeProvider velocitySource;
    public long lastValidVelocity;

    public NestedScrollOffsetSource(ScrollDeltaSource delegate, TimeProvider velocitySource) {
        this.delegate = delegate;
        this.velocitySource = velocitySource;
        lastValidVelocity = 0L;
    }

    @Override
    public final long computeOffset(MeasureScope2 velocity, long available, InputEvent result, long leftForParent) {
        long v = velocitySource.getTime();
        // An unspecified reading reuses the last specified one, which starts at 0, and the chosen
        // value is remembered for the next call.
        long vel = ComposeHelper.isSpecified(v) ? v : lastValidVelocity;
        lastValidVelocity = vel;

        // The delegate receives leftForParent, zero and the result event, and its return value is
        // the third addend.
        long consumed = delegate.computeDelta(leftForParent, 0L, result);

        long total = OffsetOps.add(AppUiUtils.offsetOf(velocity.x, velocity.y), AppUiUtils.offsetOfTime(vel));
        total = OffsetOps.add(total, consumed);
        return total;
    }
}
