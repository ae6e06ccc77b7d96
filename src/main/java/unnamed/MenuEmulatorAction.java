/*
 * The menu's new-shell item (kind 0): the menu closes, the running terminal is closed on the host
 * and a new one is opened on an empty page (TerminalTask job 1).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/** Menu item "new shell". */
public final class MenuEmulatorAction implements ValueSupplier {
    public final TerminalSession session;
    public final MutableState menuExpanded;
    public final byte kind;

    public MenuEmulatorAction(TerminalSession session, MutableState menuExpanded, byte kind) {
        this.session = session;
        this.menuExpanded = menuExpanded;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        menuExpanded.setValue(Boolean.FALSE);
        TerminalSession session = this.session;
        int term = session.attempt;
        if (term > 0 && session.terminalState.getValue() == ProcessState.OPEN) {
            session.sendCommand(sid -> closeRequest((Integer) sid, term));
        }
        session.runOnMain(new TerminalTask(session, (byte) 1));
        return Unit.INSTANCE;
    }

    public static JSONObject closeRequest(int sid, int term) {
        try {
            return new JSONObject().put("cmd", "terminalClose").put("sid", sid).put("term", term);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
