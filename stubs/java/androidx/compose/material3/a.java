// Stand-in for androidx.compose.material3.SwitchKt under its obfuscated name: a is Switch(checked,
// onCheckedChange, modifier, enabled, colors); defaults bit 16 marks enabled as defaulted (true).
// Tapping flips the value through the switch's own onCheckedChange.
package androidx.compose.material3;

import androidx.compose.foundation.selection.ToggleableElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import unnamed.ComposeNodes;
import unnamed.EmptyModifier;
import unnamed.EmptyPolicies;
import unnamed.Step;

public final class a {
    private a() {
    }

    public static void a(boolean checked, Function1 onCheckedChange, Step modifier, boolean enabled, Object colors, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(1580463220);
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new ToggleableElement(checked, enabled, "Switch", onCheckedChange));
        ComposeNodes.layout(composer, EmptyPolicies.spacer, chain, null);
        composer.endReplaceGroup();
    }
}
