/*
 * Status of a remote session while it retries after a transient error (relay lost, timeout, the
 * session ended with retry allowed); cause is the error that triggered the retry.
 */
package unnamed;

/** Retrying after an error. */
public final class ConnectionError extends ConnectionState {
    public ConnectionError(ErrorInfo cause) {
        super(cause);
    }
}
