/*
 * Status a remote session's connection loop publishes when it ends because the session was
 * closed: nothing runs for it any more.
 */
package unnamed;

/** The session's loop ended after close(). */
public final class ConnectionClosed extends ConnectionState {
    public static final ConnectionClosed INSTANCE = new ConnectionClosed();

    private ConnectionClosed() {
        super(null);
    }
}
