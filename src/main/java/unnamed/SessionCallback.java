/*
 * Where a session screen's key tracker sends its key and text events (kind 1): into the session's
 * input stream, at once.
 */
package unnamed;

import app.cylenor.android.ui.session.SessionActivity;

import java.util.List;

/** Key events to the session of a screen. */
public final class SessionCallback implements ChannelBase {
    public final SessionActivity activity;
    public final byte kind;

    public SessionCallback(SessionActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void send(Object events) {
        RemoteSession session = activity.session;
        if (session != null && events instanceof List) {
            session.sendInput((List) events, true);
        }
    }
}
