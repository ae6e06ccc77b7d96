/*
 * Applies a terminalOpened message on the main thread: the terminal of the latest attempt runs.
 * Its token and starting offset are kept for a later resume, the page starts taking output for
 * this terminal at that offset, and the host gets the page's real grid (the open request only had
 * an estimate). A new shell where a resume was asked for starts on an empty page.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;

/** A terminal opened or resumed. */
public final class TerminalOpenedTask implements ValueSupplier {
    public final TerminalSession session;
    public final int term;
    public final String token;
    public final long offset;
    public final boolean resumed;

    public TerminalOpenedTask(TerminalSession session, int term, String token, long offset, boolean resumed) {
        this.session = session;
        this.term = term;
        this.token = token;
        this.offset = offset;
        this.resumed = resumed;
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
        Log.i("cylenor", "terminal " + term + (resumed ? " resumed at " + offset : " opened"));
        TerminalWebView page = session.getWebView();
        if (!resumed && session.resumeToken != null) {
            page.callJs("reset");
        }
        session.resumeToken = token == null || token.isEmpty() ? null : token;
        session.resumeOffset = offset;
        session.exitState.setValue(null);
        session.terminalError.setValue(null);
        session.terminalState.setValue(ProcessState.OPEN);
        page.callJs("begin", term, offset);
        session.sendResize();
        return Unit.INSTANCE;
    }
}
