/*
 * Hosts the terminal screen. onCreate takes the session published in
 * CoroutineUtils.current().terminalStateFlow and wraps it in a KeyboardState and a SessionState.
 * It then styles the system bars, composes TerminalContent and finishes at once if there is no
 * session. dispatchKeyEvent later routes hardware keys to that KeyboardState and hands every key
 * the terminal does not take to the StreamController behaviour. Both fields are assigned together
 * in onCreate and read together in dispatchKeyEvent, so both stay null when the activity finished
 * early.
 */
package app.cylenor.android.ui.terminal;

import android.os.Bundle;
import android.view.KeyEvent;

import app.cylenor.android.CylenorApp;

import unnamed.ConnectedState;
import unnamed.ConverterType;
import unnamed.ComposeBridge;
import unnamed.KeyEventHandler;
import unnamed.ArrayUtil;
import unnamed.SessionState;
import unnamed.StreamController;
import unnamed.TerminalContent;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.TerminalSession;
import unnamed.SystemBarStyle;
import unnamed.CoroutineUtils;
import unnamed.CompareUtils;
import unnamed.FocusRunnable;
import unnamed.ProcessState;

public final class TerminalActivity extends StreamController {
    public static final int NO_FLAGS = 0;
    public TerminalSession terminalSession;
    public KeyEventHandler keyHandler;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        TerminalSession session = terminalSession;
        KeyEventHandler handler = keyHandler;
        // A missing session or missing terminal state gives null here, and null is neither EXITED
        // nor FAILED, so an unknown process state does not by itself stop keys from being routed.
        ProcessState process = session == null || session.terminalState == null ? null : (ProcessState) session.terminalState.getValue();
        // Keys go to the terminal only while connected and the process is still running
        if (session != null && handler != null && CompareUtils.areEqual(session.statusState.state.getValue(), ConnectedState.INSTANCE) &&
                process != ProcessState.EXITED && process != ProcessState.FAILED &&
                !SessionState.PASSTHROUGH_KEYS.contains(event.getKeyCode()) &&
                handler.onKeyEvent(event)
        ) return true;
        // Reached when any check fails or onKeyEvent returns false; keys listed in
        // PASSTHROUGH_KEYS always end up here.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ConverterType barMode = ConverterType.TYPE_25;
        super.onCreate(savedInstanceState);
        CylenorApp app = CylenorApp.instance;
        TerminalSession session = (TerminalSession) CoroutineUtils.current().terminalStateFlow.state.getValue();
        // With no session there is nothing to show; returning straight after finish() leaves both
        // fields null, so dispatchKeyEvent only ever takes the superclass path.
        if (session == null) {
            finish();
            return;
        }
        terminalSession = session;
        KeyEventHandler handler = new KeyEventHandler(session);
        keyHandler = handler;
        SessionState sessionController = new SessionState(this, handler);
        // Both bar styles are identical and built from the same barMode.
        ArrayUtil.setSystemBarStyle(this,
                new SystemBarStyle(0, 0, 2, barMode),
                new SystemBarStyle(0, 0, 2, barMode));
        TerminalContent terminalContent = new TerminalContent(session, handler, sessionController, this, (byte) 0);
        ComposeBridge.setContent(this, ComposableLambdaKt.composableLambdaInstance(-589211939, true, terminalContent));
        // The FocusRunnable is posted through sessionController rather than run inline, so it
        // executes after onCreate has returned.
        sessionController.post(new FocusRunnable(sessionController, (byte) 0));
    }
}
