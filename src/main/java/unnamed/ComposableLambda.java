/*
 * Emits AlertDialogContent in one of two ways, chosen by variant. The constructor fixes variant:
 * the six-value form sets 1, and the form with an extra int, which it ignores, sets 0.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda extends Lambda implements Function2 {
    public final byte variant;
    public final androidx.compose.runtime.internal.ComposableLambda primary;
    public final androidx.compose.runtime.internal.ComposableLambda secondary;
    public final androidx.compose.runtime.internal.ComposableLambda fallback;
    public final ThemeColors style;
    public final long colorA;
    public final long colorB;

    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda primary, androidx.compose.runtime.internal.ComposableLambda secondary, androidx.compose.runtime.internal.ComposableLambda fallback, ThemeColors style, long colorA, long colorB) {
        super(2);
        this.variant = (byte) 1;
        this.primary = primary;
        this.secondary = secondary;
        this.fallback = fallback;
        this.style = style;
        this.colorA = colorA;
        this.colorB = colorB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 passes primary, then secondary, with flags interleaveBits(1) and ignores the
        // int argument. Variant 1 swaps primary and secondary and passes flags 0 inside a group
        // with its own key.
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((Number) obj2).intValue();
                int iInterleaveBits = AppUiHelpers.interleaveBits(1);
                ComposeHelper.AlertDialogContent(this.primary, this.secondary, this.fallback, this.style, this.colorA, this.colorB, (Composer) obj, iInterleaveBits);
                break;
            default:
                Composer composer = (Composer) obj;
                // The group is skipped when the low two bits of the int are 2 and the composer
                // reports it may skip.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    composer.startReplaceGroup(-810701708);
                    ComposeHelper.AlertDialogContent(this.secondary, this.primary, this.fallback, this.style, this.colorA, this.colorB, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
        }
        return unit;
    }

    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda primary, androidx.compose.runtime.internal.ComposableLambda secondary, androidx.compose.runtime.internal.ComposableLambda fallback, ThemeColors style, long colorA, long colorB, int i) {
        super(2);
        this.variant = (byte) 0;
        this.primary = primary;
        this.secondary = secondary;
        this.fallback = fallback;
        this.style = style;
        this.colorA = colorA;
        this.colorB = colorB;
    }
}
