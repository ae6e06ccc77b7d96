/*
 * Holds drawing arguments as a two-argument callback. invoke() takes the composer, ignores the
 * Integer it is passed, and renders through renderRecompose with the captured fields.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeRecomposeLambda extends Lambda implements Function2 {
    public final Shape shape;
    public final boolean clipped;
    public final boolean enabled;
    public final long color;
    public final Step modifier;
    public final TimeProvider state;
    public final int flags;

    public ComposeRecomposeLambda(TimeProvider timeProvider, boolean enabled, Shape shapeSpec, boolean clipped, long color, Step modifier, int flags) {
        super(2);
        this.state = timeProvider;
        this.enabled = enabled;
        this.shape = shapeSpec;
        this.clipped = clipped;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is forced on before interleaveBits, so stored flags of 6 become 7.
        ComposeWrappers.renderRecompose(this.state, this.enabled, this.shape, this.clipped, this.color, this.modifier, composer, AppUiHelpers.interleaveBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
