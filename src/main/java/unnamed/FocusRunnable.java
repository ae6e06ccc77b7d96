/*
 * Posted by TerminalActivity once its screen is set (kind 0): the keyboard input view takes the
 * focus, so keys reach the terminal without a tap first.
 */
package unnamed;

/** Focus for the terminal's input view. */
public final class FocusRunnable implements Runnable {
    public final SessionState session;
    public final byte kind;

    public FocusRunnable(SessionState session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        session.inputView.requestFocus();
    }
}
