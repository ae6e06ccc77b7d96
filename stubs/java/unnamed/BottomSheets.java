// Stand-in for androidx.compose.material3.ModalBottomSheetKt: while shown, the sheet's content is
// composed in place under a PopupElement node whose dismiss() runs onDismissRequest.
package unnamed;

import androidx.compose.material3.PopupElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class BottomSheets {
    private BottomSheets() {
    }

    /** rememberModalBottomSheetState(): a sheet state that opens expanded. */
    public static SheetHolder rememberSheetState(Composer composer, int changed, int defaults) {
        return (SheetHolder) ComposeNodes.remember(composer, () -> new SheetHolder(true, SheetValue.Expanded));
    }

    public static SheetHolder rememberState(Composer composer, int changed, int defaults) {
        return rememberSheetState(composer, changed, defaults);
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor,
     * contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content).
     */
    public static void modalBottomSheet(Function0 onDismissRequest, Step modifier, SheetHolder sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content,
            Composer composer, int changed) {
        if (sheetState == null || sheetState.isVisible()) {
            composer.startReplaceGroup(1108101311);
            Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new PopupElement("BottomSheet", onDismissRequest));
            ComposeNodes.layout(composer, ColumnPolicies.columnPolicy(SpacedArrangement.NONE, null, composer, 0), chain, (c, ch) -> {
                ComposeNodes.invoke(dragHandle, null, (Composer) c);
                ComposeNodes.invoke(content, ContentScope.INSTANCE, (Composer) c);
                return kotlin.Unit.INSTANCE;
            });
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1108302751);
            composer.endReplaceGroup();
        }
    }

    public static void show(Function0 onDismissRequest, Step modifier, SheetHolder sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content,
            Composer composer, int changed) {
        modalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, scrimColor, dragHandle,
                windowInsets, properties, content, composer, changed);
    }
}
