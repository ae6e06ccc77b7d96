/*
 * Runs one of a terminal session's actions on the main thread, where TerminalSession.runOnMain
 * posts it. Actions of a session that was closed meanwhile are dropped: its page and states are
 * already torn down.
 */
package unnamed;

/** A session action posted to the main looper. */
public final class MainThreadTask implements Runnable {
    public final TerminalSession session;
    public final ValueSupplier action;
    public final byte kind;

    public MainThreadTask(TerminalSession session, ValueSupplier action, byte kind) {
        this.session = session;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!session.closed) {
            action.getValue();
        }
    }
}
