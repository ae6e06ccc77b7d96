/*
 * The install failed; message is the installer's message or "status N".
 */
package unnamed;

/** Installer result: failed. */
public final class FailedOutcome extends UpdateOutcome {
    public final String message;

    public FailedOutcome(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "FailedOutcome(" + message + ")";
    }
}
