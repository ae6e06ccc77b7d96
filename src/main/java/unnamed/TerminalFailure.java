/*
 * Why the host could not open a terminal, from a terminalFailed message: error is the key
 * ("unavailable" when the host gave none), detail its optional text.
 */
package unnamed;

import java.util.Objects;

/** A terminal open failure. */
public final class TerminalFailure {
    public final String error;
    public final String detail;

    public TerminalFailure(String error, String detail) {
        this.error = error;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TerminalFailure)) {
            return false;
        }
        TerminalFailure that = (TerminalFailure) other;
        return error.equals(that.error) && Objects.equals(detail, that.detail);
    }

    @Override
    public final int hashCode() {
        return error.hashCode() * 31 + Objects.hashCode(detail);
    }

    @Override
    public final String toString() {
        return detail == null ? error : error + ": " + detail;
    }
}
