// Stand-in for androidx.compose.material3.IconButtonKt (IconButton): a clickable node with role
// Button around its icon content (a composable without receiver). Bit 4 of the defaults mask marks enabled as defaulted (true).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class IconButtonComposables {
    private IconButtonComposables() {
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    public static void iconButton(Function0 onClick, Step modifier, boolean enabled, Object colors, Object content, Composer composer, int changed,
            int defaults) {
        Buttons.emitButton(-1142896247, onClick, modifier, (defaults & 4) != 0 || enabled, null, content, composer);
    }

    /** The same with the content first: (content, onClick, modifier, shape, enabled, colors, interactionSource). */
    public static void iconButton(Object content, Function0 onClick, Step modifier, Object shape, boolean enabled, Object colors,
            Object interactionSource, Composer composer, int changed, int defaults) {
        Buttons.emitButton(-1142896247, onClick, modifier, (defaults & 4) != 0 || enabled, null, content, composer);
    }
}
