// Stand-in for an obfuscated material3 composable: a labeled, clickable item in a box (b(label,
// enabled, boxScope, onClick)).
package unnamed;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ar {
    private ar() {
    }

    public static void b(String label, boolean enabled, Object boxScope, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-734298021);
        Step chain = EmptyModifier.INSTANCE.andThen(new ClickableElement(null, null, enabled, label, Role.BUTTON, onClick));
        ComposeNodes.layout(composer, Boxes.measurePolicy(null, false), chain, (c, ch) -> {
            TextBox.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0x1fffe);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
