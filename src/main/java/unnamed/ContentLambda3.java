/*
 * A two-argument composable wrapper that forwards its stored index, content supplier and enabled
 * flag to ContentRenderer.render with the caller's composer.
 */
package unnamed;

public final class ContentLambda3 extends AbstractConverterBase implements BiAction {
    public final long index;
    public final ValueSupplier content;
    public final boolean enabled;

    public ContentLambda3(long j, ValueSupplier valueSupplier, boolean z, int i) {
        super(2);
        this.index = j;
        this.content = valueSupplier;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        int iInterleaveBits = AppUiHelpers.interleaveBits(1);
        long j = this.index;
        ValueSupplier valueSupplier = this.content;
        ContentRenderer.render(j, valueSupplier, this.enabled, composerImpl, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
