/*
 * The session screen's gamepad event sink (kind 5): gamepad events go into the session's input
 * stream (RemoteSession.sendInput, which drops them unless the session is connected in CONTROL
 * mode).
 */
package unnamed;

import java.util.List;

/** Gamepad events to a session. */
public final class ActivityCallback implements MessageSender {
    public final RemoteSession session;
    public final byte kind;

    public ActivityCallback(RemoteSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void send(List events, Boolean flush) {
        session.sendInput(events, flush != null && flush);
    }
}
