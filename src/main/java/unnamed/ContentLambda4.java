/*
 * A two-argument composable body that replays a stored call. It forwards its ten captured values,
 * the composer and adjusted flags to xi1.a, ignores the flags it receives, and returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda4 extends Lambda implements Function2 {
    public final SharedEventFlow state;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * The constructor narrows its int to a short, keeping only the low 16 bits, so 0x12345 is
     * stored as 0x2345.
     */
    public final short extraFlags;
    public final Step colors;
    public final int flags;
    public final float size;
    public final ki1 interactionSource;
    public final Transform scope;
    public final Shape shape;

    public ContentLambda4(float size, Transform scope, Step colors, boolean enabled, Shape shape, Function0 onClick, ki1 interactionSource, SharedEventFlow state, int flags, int extraFlags) {
        super(2);
        this.size = size;
        this.scope = scope;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.state = state;
        this.flags = flags;
        this.extraFlags = (short) extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composerImpl = (Composer) composer;
        ((Number) flags).intValue();
        // Uses the stored flags field, not the argument, with bit 0 forced on before
        // RecomposeScopeImplKt.updateChangedFlags, so a stored 6 becomes 7.
        xi1.a(
                this.size,
                this.scope,
                this.colors,
                this.enabled,
                this.shape,
                this.onClick,
                this.interactionSource,
                this.state,
                composerImpl,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                extraFlags
        );
        return Unit.INSTANCE;
    }
}
