/*
 * Final status of a remote session that never got its hello: the connect was refused, failed
 * three times in a row, or the link to the relay failed.
 */
package unnamed;

/** The session could not be established. */
public final class ConnectionFailed extends FailedState {
    public ConnectionFailed(ErrorInfo cause) {
        super(cause);
    }
}
