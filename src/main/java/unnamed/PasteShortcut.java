/*
 * The paste button at the end of the key bar: pastes the clipboard text into the terminal.
 */
package unnamed;

import android.content.Context;

import app.cylenor.android.CylenorApp;

import kotlin.Unit;

/** Key bar paste. */
public final class PasteShortcut implements ValueSupplier {
    public final CylenorApp app;
    public final Context context;
    public final TerminalSession session;

    public PasteShortcut(CylenorApp app, Context context, TerminalSession session) {
        this.app = app;
        this.context = context;
        this.session = session;
    }

    @Override
    public final Object getValue() {
        TerminalComposablesKt.pasteClipboard(app, context, session);
        return Unit.INSTANCE;
    }
}
