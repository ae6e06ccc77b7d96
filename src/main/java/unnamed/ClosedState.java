/*
 * Status of a terminal that ended for good: the session closed without a retry (kicked, code
 * changed, ...) with the reason in cause, or the user closed it (INSTANCE, no cause). The screen
 * shows the reason and offers only to close.
 */
package unnamed;

import java.util.Objects;

/** Ended, with the reason when there is one. */
public class ClosedState extends ConnectionState {
    /** Closed by the user: close() publishes it unless a failure is shown. */
    public static final ClosedState INSTANCE = new ClosedState(null);

    public final ErrorInfo cause;

    public ClosedState(ErrorInfo cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(cause, ((ClosedState) other).cause);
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
