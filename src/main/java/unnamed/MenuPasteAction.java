/*
 * The menu's paste item (kind 7): the menu closes and the clipboard text is pasted into the
 * terminal.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.cylenor.android.CylenorApp;

import kotlin.Unit;

/** Menu item "paste". */
public final class MenuPasteAction implements ValueSupplier {
    public final MutableState menuExpanded;
    public final CylenorApp app;
    public final Context context;
    public final TerminalSession session;
    public final byte kind;

    public MenuPasteAction(MutableState menuExpanded, CylenorApp app, Context context, TerminalSession session, byte kind) {
        this.menuExpanded = menuExpanded;
        this.app = app;
        this.context = context;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        menuExpanded.setValue(Boolean.FALSE);
        TerminalComposablesKt.pasteClipboard(app, context, session);
        return Unit.INSTANCE;
    }
}
