/*
 * Ends a session on the native side, off the caller's thread (it runs on a thread named
 * cylenor-close). A terminal passes the number of its latest terminal, which is closed first so
 * its shell ends; then the session is disconnected. The replies are only logged: the session is
 * gone on this side either way.
 */
package unnamed;

import android.util.Log;

import app.cylenor.android.core.Native;

import kotlin.Unit;

import org.json.JSONObject;

/** Native close of a session. */
public final class CloseTask implements ValueSupplier, Runnable {
    public final long handle;
    public final int sid;
    /** The terminal to close first; 0 when there is none (remote sessions, or no terminal opened). */
    public final int term;

    public CloseTask(long handle, int sid) {
        this(handle, sid, 0);
    }

    public CloseTask(long handle, int sid, int term) {
        this.handle = handle;
        this.sid = sid;
        this.term = term;
    }

    @Override
    public final void run() {
        try {
            if (term > 0) {
                String reply = Native.ctlCall(handle, new JSONObject().put("cmd", "terminalClose").put("sid", sid).put("term", term).toString());
                if (reply != null && reply.contains("\"err\"")) {
                    Log.d("cylenor", "terminal " + term + " close: " + reply);
                }
            }
            String reply = Native.ctlCall(handle, new JSONObject().put("cmd", "disconnect").put("sid", sid).toString());
            if (reply != null && reply.contains("\"err\"")) {
                Log.d("cylenor", "session " + sid + " disconnect: " + reply);
            }
        } catch (Throwable e) {
            Log.w("cylenor", "closing session " + sid + " failed", e);
        }
    }

    @Override
    public final Object getValue() {
        run();
        return Unit.INSTANCE;
    }
}
