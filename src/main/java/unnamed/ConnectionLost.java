/*
 * Final status of a remote session that had been connected and ended on an error that is not
 * worth retrying (the host closed it for good, the controller was removed twice, ...).
 */
package unnamed;

/** The established session ended for good. */
public final class ConnectionLost extends FailedState {
    public ConnectionLost(ErrorInfo cause) {
        super(cause);
    }
}
