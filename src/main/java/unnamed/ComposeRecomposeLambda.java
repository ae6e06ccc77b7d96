/*
 * Holds drawing arguments as a two-argument callback. invoke() takes the composer, ignores the
 * Integer it is passed, and renders through renderRecompose with the captured fields.
 */
package unnamed;

public final class ComposeRecomposeLambda extends AbstractConverterBase implements BiAction {
    public final ShapeSpec shape;
    public final boolean clipped;
    public final boolean enabled;
    public final long color;
    public final UiModifier modifier;
    public final TimeProvider state;
    public final byte flags;

    public ComposeRecomposeLambda(TimeProvider timeProvider, boolean enabled, ShapeSpec shapeSpec, boolean clipped, long color, UiModifier modifier, int flags) {
        super(2);
        this.state = timeProvider;
        this.enabled = enabled;
        this.shape = shapeSpec;
        this.clipped = clipped;
        this.color = color;
        this.modifier = modifier;
        // Only the low 8 bits survive the cast; 257 is stored as 1.
        this.flags = (byte) flags;
    }

    @Override // unnamed.BiAction
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        ((Number) p2).intValue();
        // Bit 0 is forced on before interleaveBits, so stored flags of 6 become 7.
        ComposeWrappers.renderRecompose(this.state, this.enabled, this.shape, this.clipped, this.color, this.modifier, composer, AppUiHelpers.interleaveBits(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
