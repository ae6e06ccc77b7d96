// Stand-in for androidx.compose.material3.AndroidMenu_androidKt (DropdownMenu): while expanded, the
// menu's items are composed in place under a PopupElement node whose dismiss() runs
// onDismissRequest; collapsed, nothing is emitted.
package unnamed;

import androidx.compose.material3.PopupElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class Menus {
    private Menus() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content). */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Step modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, Object content, Composer composer, int changed) {
        if (expanded) {
            composer.startReplaceGroup(-1355453233);
            Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new PopupElement("DropdownMenu", onDismissRequest));
            ComposeNodes.layout(composer, ColumnPolicies.columnPolicy(SpacedArrangement.NONE, null, composer, 0), chain, ContentScope.INSTANCE, content);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1355267129);
            composer.endReplaceGroup();
        }
    }

    public static void dropdown(boolean expanded, Function0 onDismissRequest, Step modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, Object content, Composer composer, int changed) {
        dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content, composer,
                changed);
    }
}
