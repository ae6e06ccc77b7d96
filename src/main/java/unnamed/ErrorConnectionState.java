/*
 * Status of a terminal whose connection broke after it had been connected: the connect loop waits
 * a moment and tries again, and cause says what broke.
 */
package unnamed;

import java.util.Objects;

/** Connection problem, retrying. */
public class ErrorConnectionState extends ConnectionState {
    public final ErrorInfo cause;

    public ErrorConnectionState(ErrorInfo cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(cause, ((ErrorConnectionState) other).cause);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Objects.hashCode(cause);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + cause + ")";
    }
}
