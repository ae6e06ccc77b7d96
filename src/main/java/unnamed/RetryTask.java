/*
 * Timeout check posted by TerminalSession.openTerminal. Kind 1: when the open request of attempt
 * term has had no answer after 15 s and it is still the latest attempt, the request is sent again
 * as a new attempt (a lost request or a host that was busy). An answer, a newer attempt or a
 * closed session leaves it without effect.
 */
package unnamed;

import android.util.Log;

/** Terminal open timeout. */
public final class RetryTask implements Runnable {
    public final byte kind;
    public final int term;
    public final TerminalSession session;

    public RetryTask(byte kind, int term, TerminalSession session) {
        this.kind = kind;
        this.term = term;
        this.session = session;
    }

    @Override
    public final void run() {
        TerminalSession session = this.session;
        if (session.retryTask == this) {
            session.retryTask = null;
        }
        if (session.closed || session.attempt != term || session.terminalState.getValue() != ProcessState.OPENING) {
            return;
        }
        Log.w("cylenor", "terminal " + term + ": no answer to the open request, asking again");
        session.openTerminal();
    }
}
