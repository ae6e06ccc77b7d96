// Stand-in for a mixed static facade; its compose-runtime members are androidx.compose.runtime.EffectsKt
// LaunchedEffect and CompositionLocalKt.CompositionLocalProvider.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public final class UiEffects {
    private UiEffects() {
    }

    public static void launchEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    // ---- material3 / ui semantics members of the same facade ----

    /** androidx.compose.material3.AlertDialog, as Buttons.alertDialog emits it. */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Step modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed, int defaults) {
        Buttons.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed, defaults);
    }

    /**
     * SemanticsNode.isVisible: not transparent and not marked invisible to the user. The stand-in
     * draws nothing, so no node is transparent.
     */
    public static boolean isShown(SemanticNode node) {
        return !node.config.entries.containsKey(SemanticKeys.INVISIBLE_TO_USER);
    }
}
