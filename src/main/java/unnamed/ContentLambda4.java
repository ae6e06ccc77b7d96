/*
 * A two-argument composable body that replays a stored call. It forwards its ten captured values,
 * the composer and adjusted flags to xi1.a, ignores the flags it receives, and returns uv1.a.
 */
package unnamed;

public final class ContentLambda4 extends fg0 implements i50 {
    public final tq0 state;
    public final e50 onClick;
    public final boolean enabled;
    /**
     * The constructor narrows its int to a short, keeping only the low 16 bits, so 0x12345 is
     * stored as 0x2345.
     */
    public final short extraFlags;
    public final pp0 colors;
    public final int flags;
    public final float size;
    public final ki1 interactionSource;
    public final g50 scope;
    public final ej shape;

    public ContentLambda4(float size, g50 scope, pp0 colors, boolean enabled, ej shape, e50 onClick, ki1 interactionSource, tq0 state, int flags, int extraFlags) {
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
    public Object i(Object composer, Object flags) {
        wn composerImpl = (wn) composer;
        ((Number) flags).intValue();
        // Uses the stored flags field, not the argument, with bit 0 forced on before ea0.W, so a
        // stored 6 becomes 7.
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
                ea0.W(this.flags | 1),
                extraFlags
        );
        return uv1.a;
    }
}
