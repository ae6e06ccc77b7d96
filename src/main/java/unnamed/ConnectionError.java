/*
 * Status of a remote session while it retries after a transient error (relay lost, timeout, the
 * session ended with retry allowed); cause is the error that triggered the retry.
 */
package unnamed;

import java.util.Objects;

/** Retrying after an error. */
public final class ConnectionError extends ConnectionState {
    public final ErrorInfo cause;

    public ConnectionError(ErrorInfo cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ConnectionError && Objects.equals(cause, ((ConnectionError) other).cause);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(cause);
    }

    @Override
    public final String toString() {
        return "ConnectionError(" + cause + ")";
    }
}
