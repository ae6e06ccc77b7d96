/*
 * Status of a remote session whose host is not online: the loop waits up to a minute, or until the
 * relay announces the host, and tries again.
 */
package unnamed;

import java.util.Objects;

/** Waiting for the host to come online. */
public final class HostOffline extends ConnectionState {
    public final ErrorInfo cause;

    public HostOffline(ErrorInfo cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HostOffline && Objects.equals(cause, ((HostOffline) other).cause);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(cause) + 1;
    }

    @Override
    public final String toString() {
        return "HostOffline(" + cause + ")";
    }
}
