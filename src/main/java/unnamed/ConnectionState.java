/*
 * What a remote session or a terminal shows about its link to the host: idle before the first
 * attempt, connected once the host said hello, retrying, waiting for an offline host, or ended
 * (with the reason when it failed). RemoteSession.status and TerminalSession.status hold one.
 */
package unnamed;

import java.util.Objects;

/** Base of the session and terminal status values; two are equal when of one kind and cause. */
public abstract class ConnectionState {
    /** Why a state failed, retries or ended, as the relay or the app reported it; null for the others. */
    public final ErrorInfo cause;

    protected ConnectionState(ErrorInfo cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(cause, ((ConnectionState) other).cause);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Objects.hashCode(cause);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (cause == null ? "" : "(" + cause + ")");
    }
}
