/*
 * Closes the terminal through the app, which also drops it as the current terminal; the screen
 * then leaves on its own. Kind 0 is the close button of the overlay over an exited or failed
 * shell, kind 1 the close button of the status banner.
 */
package unnamed;

import app.cylenor.android.CylenorApp;

import kotlin.Unit;

/** Close the terminal. */
public final class EmulatorAppAction implements ValueSupplier {
    public final CylenorApp app;
    public final TerminalSession session;
    public final byte kind;

    public EmulatorAppAction(CylenorApp app, TerminalSession session, byte kind) {
        this.app = app;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        app.disposeTerminal(session);
        return Unit.INSTANCE;
    }
}
