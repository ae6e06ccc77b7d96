/*
 * A two-argument composable wrapper that forwards its stored index, content supplier and enabled
 * flag to ContentRenderer.render with the caller's composer.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda3 extends Lambda implements Function2 {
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
        Composer composerImpl = (Composer) obj;
        ((Number) obj2).intValue();
        int iInterleaveBits = AppUiHelpers.interleaveBits(1);
        long j = this.index;
        ValueSupplier valueSupplier = this.content;
        ContentRenderer.render(j, valueSupplier, this.enabled, composerImpl, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
