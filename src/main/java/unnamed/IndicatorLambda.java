/*
 * A two-argument composable body that forwards its nine captured values and the composer to
 * z90.i0, ignores its incoming flags, and returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IndicatorLambda extends Lambda implements Function2 {
    public final ij1 track;
    public final Step colors;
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
    public IndicatorLambda(ij1 track, Step colors, bh1 state, long startValue, long endValue, long offset, long extent, long strokeWidth, int flags) {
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
    public Object invoke(Object composer, Object flags) {
        Composer composerImpl = (Composer) composer;
        ((Number) flags).intValue();
        // The stored flags get bit 0 set before RecomposeScopeImplKt.updateChangedFlags, so 0 becomes 1 and 1 stays 1.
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
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );
        return Unit.INSTANCE;
    }
}
