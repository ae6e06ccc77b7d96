/*
 * Captures the arguments for one settings row and replays them when invoked as a two-argument
 * composable action. The first argument is the composer; the second, an Integer, is read but
 * unused. The stored changed flags get their low bit set and pass through
 * AppUiHelpers.interleaveBits before reaching ComposeHelper.settingsRow. The default flags are
 * stored as a byte.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final StyleKey content;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final String label;
    public final ValueSupplier modifier;
    public final String tag;
    public final int changedFlags;
    public final byte defaultFlags;

    public ContentWrapper(StyleKey content, String title, String subtitle, boolean enabled, String label, ValueSupplier modifier, String tag, int changedFlags, int defaultFlags) {
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.label = label;
        this.modifier = modifier;
        this.tag = tag;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ComposeHelper.settingsRow(this.content, this.title, this.subtitle, this.enabled, this.label, this.modifier, this.tag, (Composer) obj, AppUiHelpers.interleaveBits(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
