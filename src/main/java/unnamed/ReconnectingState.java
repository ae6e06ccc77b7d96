/*
 * Status of a terminal whose host is offline: the connect loop waits up to a minute, or until the
 * relay announces the host, and tries again. cause is the hostOffline error.
 */
package unnamed;

import java.util.Objects;

/** Waiting for an offline host. */
public class ReconnectingState extends ConnectionState {
    public final ErrorInfo cause;

    public ReconnectingState(ErrorInfo cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(cause, ((ReconnectingState) other).cause);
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
