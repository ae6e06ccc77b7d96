// Stand-in for the content of androidx.compose.material3's modal bottom sheet (ModalBottomSheetContent:
// the sheet surface with its drag handle and content) as its restart lambda re-runs it: the handle
// and the content composed in place under a PopupElement node whose dismiss() runs onDismiss.
package unnamed;

import androidx.compose.material3.PopupElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class TextFieldComposable {
    private TextFieldComposable() {
    }

    public static void render(Function0 onDismiss, Step modifier, Object style, float maxWidth, Object shape, long containerColor, long contentColor,
            long tonalElevation, Object dragHandle, Object windowInsets, Object scrollState, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1039573072);
        Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new PopupElement("BottomSheet", onDismiss));
        ComposeNodes.layout(composer, ColumnPolicies.columnPolicy(SpacedArrangement.NONE, null, composer, 0), chain, (c, ch) -> {
            ComposeNodes.invoke(dragHandle, null, (Composer) c);
            ComposeNodes.invoke(content, ContentScope.INSTANCE, (Composer) c);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
