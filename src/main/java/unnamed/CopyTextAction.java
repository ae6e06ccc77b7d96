/*
 * The menu's copy item (kind 8): the menu closes and the page's text goes to the text panel,
 * where the user selects and copies it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Menu item "copy text". */
public final class CopyTextAction implements ValueSupplier {
    public final MutableState menuExpanded;
    public final TerminalSession session;
    public final MutableState panelText;
    public final byte kind;

    public CopyTextAction(MutableState menuExpanded, TerminalSession session, MutableState panelText, byte kind) {
        this.menuExpanded = menuExpanded;
        this.session = session;
        this.panelText = panelText;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        menuExpanded.setValue(Boolean.FALSE);
        TerminalComposablesKt.copySelection(session, panelText);
        return Unit.INSTANCE;
    }
}
