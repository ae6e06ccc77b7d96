/*
 * A two-argument composable body that forwards its nine captured values and the composer to
 * z90.i0, ignores its incoming flags, and returns uv1.a.
 */
package unnamed;

public final class IndicatorLambda extends fg0 implements i50 {
    public final ij1 track;
    public final pp0 colors;
    public final long startValue;
    public final long endValue;
    public final long offset;
    public final bh1 state;
    public final long extent;
    public final long strokeWidth;
    public final int flags;

    /**
     * The five long values are passed on in parameter order: startValue, endValue, offset, extent,
     * strokeWidth.
     */
    public IndicatorLambda(ij1 track, pp0 colors, bh1 state, long startValue, long endValue, long offset, long extent, long strokeWidth, int flags) {
        super(2);
        this.track = track;
        this.colors = colors;
        this.state = state;
        this.startValue = startValue;
        this.endValue = endValue;
        this.offset = offset;
        this.extent = extent;
        this.strokeWidth = strokeWidth;
        this.flags = flags;
    }

    @Override
    public Object i(Object composer, Object flags) {
        wn composerImpl = (wn) composer;
        ((Number) flags).intValue();
        // The stored flags get bit 0 set before ea0.W, so 0 becomes 1 and 1 stays 1.
        z90.i0(
                this.track,
                this.colors,
                this.state,
                this.startValue,
                this.endValue,
                this.offset,
                this.extent,
                this.strokeWidth,
                composerImpl,
                ea0.W(this.flags | 1)
        );
        return uv1.a;
    }
}
