// Stand-in for androidx.compose.material3 ButtonKt (Button, FilledTonalButton, OutlinedButton,
// TextButton) and AlertDialogKt (AlertDialog). A button is one node: clickable with role Button and
// its content in a row. The dialog's content is composed in place under a PopupElement node.
// Bit 4 of a defaults mask marks enabled as defaulted (true).
package unnamed;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.material3.PopupElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class Buttons {
    private Buttons() {
    }

    static void emitButton(int key, Function0 onClick, Step modifier, boolean enabled, Object content, Composer composer) {
        emitButton(key, onClick, modifier, enabled, ContentScope.INSTANCE, content, composer);
    }

    /** The button node; its content gets the row scope, or no receiver when scope is null (icon buttons). */
    static void emitButton(int key, Function0 onClick, Step modifier, boolean enabled, Object scope, Object content, Composer composer) {
        composer.startReplaceGroup(key);
        Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new ClickableElement(null, null, enabled, null, Role.BUTTON, onClick));
        ComposeNodes.layout(composer, RowPolicies.rowPolicy(SpacedArrangement.NONE, null, composer, 0), chain, scope, content);
        composer.endReplaceGroup();
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void button(Function0 onClick, Step modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content,
            Composer composer, int changed, int defaults) {
        emitButton(-1106249011, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void textButton(Function0 onClick, Step modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        emitButton(-1776134358, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void outlinedButton(Function0 onClick, Step modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        emitButton(-1694808287, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void filledButton(Function0 onClick, Step modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        emitButton(-1522209434, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties): icon,
     * title and text in a column, then the dismiss and confirm buttons in a row.
     */
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Step modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2006128733);
        Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new PopupElement("Dialog", onDismissRequest));
        ComposeNodes.layout(composer, ColumnPolicies.columnPolicy(SpacedArrangement.NONE, null, composer, 0), chain, (c, ch) -> {
            Composer inner = (Composer) c;
            ComposeNodes.invoke(icon, null, inner);
            ComposeNodes.invoke(title, null, inner);
            ComposeNodes.invoke(text, null, inner);
            ComposeNodes.layout(inner, RowPolicies.rowPolicy(new SpacedArrangement(8.0f), null, inner, 0), EmptyModifier.INSTANCE, (c2, ch2) -> {
                ComposeNodes.invoke(dismissButton, null, (Composer) c2);
                ComposeNodes.invoke(confirmButton, null, (Composer) c2);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
