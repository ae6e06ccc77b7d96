// Stand-in for androidx.compose.material3.RadioButtonKt (RadioButton): a selectable leaf; tapping
// runs onClick (none makes it read-only, as when its row handles the tap).
package unnamed;

import androidx.compose.foundation.selection.SelectableElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class RadioButtons {
    private RadioButtons() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors). */
    public static void radioButton(boolean selected, Function0 onClick, Step modifier, boolean enabled, Object colors, Composer composer, int changed) {
        composer.startReplaceGroup(408580840);
        Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new SelectableElement(selected, true, "RadioButton", onClick));
        ComposeNodes.layout(composer, EmptyPolicies.spacer, chain, null);
        composer.endReplaceGroup();
    }
}
