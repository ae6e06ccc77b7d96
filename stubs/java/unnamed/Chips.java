// Stand-in for androidx.compose.material3.ChipKt (FilterChip): a selectable chip showing its label;
// tapping runs onClick, which the caller uses to flip the selection.
package unnamed;

import androidx.compose.foundation.selection.ToggleableElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class Chips {
    private Chips() {
    }

    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors); defaults bit 16 enabled. */
    public static void filterChip(boolean selected, Function0 onClick, Object label, Step modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1601237358);
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new ToggleableElement(selected, enabled, "FilterChip", onClick));
        ComposeNodes.layout(composer, RowPolicies.rowPolicy(SpacedArrangement.NONE, null, composer, 0), chain, (c, ch) -> {
            Composer inner = (Composer) c;
            ComposeNodes.invoke(leadingIcon, null, inner);
            ComposeNodes.invoke(label, null, inner);
            ComposeNodes.invoke(trailingIcon, null, inner);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
