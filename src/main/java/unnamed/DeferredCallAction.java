/*
 * Holds the arguments of one sliderWithLabel call and replays them when invoked with a composer,
 * returning Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredCallAction implements Function2 {
    public final String label;
    public final int minWidth;
    public final int minHeight;
    public final Transform content;
    public final short flags;

    public DeferredCallAction(String label, int minWidth, int minHeight, Transform content, int synthMask) {
        this.label = label;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.content = content;
        // The int mask is truncated to 16 bits by the cast.
        this.flags = (short) synthMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer c = (Composer) composer;
        ((Integer) changedBits).getClass();
        // The low bit is always set before interleaveBits, whatever flags holds; the second invoke
        // argument is only checked for null.
        int changed = AppUiHelpers.interleaveBits(flags | 1);
        ComposeHelper.sliderWithLabel(label, minWidth, minHeight, content, c, changed);
        return Unit.INSTANCE;
    }
}
