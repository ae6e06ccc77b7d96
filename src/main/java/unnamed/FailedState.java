/*
 * Final status of a session or terminal that ended on an error; cause says why (kind and detail
 * as the relay reported them, or as the app made them up for local failures). A session keeps a
 * FailedState when it is closed afterwards, so the screen can still show the reason.
 */
package unnamed;

import java.util.Objects;

/** Ended on an error. */
public class FailedState extends ConnectionState {
    public final ErrorInfo cause;

    public FailedState(ErrorInfo cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(cause, ((FailedState) other).cause);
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
