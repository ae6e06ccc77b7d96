/*
 * Applies the end of a terminal on the main thread. Kind 1: the shell exited; value is its exit
 * code or null. Kind 2: the host could not open the terminal; value is the TerminalFailure. When
 * the failed open was a resume, the old terminal is simply gone on the host, so a new one is
 * opened in its place instead. Events of an earlier attempt are ignored.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;

/** Exit or failure of a terminal. */
public final class TerminalEventTask implements ValueSupplier {
    public final TerminalSession session;
    public final int term;
    public final Object value;
    public final byte kind;

    public TerminalEventTask(TerminalSession session, int term, Object value, byte kind) {
        this.session = session;
        this.term = term;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        TerminalSession session = this.session;
        if (term != session.attempt) {
            return Unit.INSTANCE;
        }
        RetryTask pending = session.retryTask;
        if (pending != null) {
            session.handler.removeCallbacks(pending);
            session.retryTask = null;
        }
        if (kind == 1) {
            Log.i("cylenor", "terminal " + term + " exited (" + value + ")");
            session.resumeToken = null;
            session.exitState.setValue(value);
            session.terminalState.setValue(ProcessState.EXITED);
            return Unit.INSTANCE;
        }
        TerminalFailure failure = (TerminalFailure) value;
        Log.w("cylenor", "terminal " + term + " failed: " + failure);
        if (session.resumeToken != null && session.terminalState.getValue() == ProcessState.OPENING) {
            // The terminal to resume no longer exists: start over with a new one.
            session.resumeToken = null;
            session.resumeOffset = 0L;
            session.getWebView().callJs("reset");
            session.openTerminal();
            return Unit.INSTANCE;
        }
        session.resumeToken = null;
        session.terminalError.setValue(failure);
        session.terminalState.setValue(ProcessState.FAILED);
        return Unit.INSTANCE;
    }
}
