/*
 * Updater state after a check or download failed, with a short description; release is the
 * release the failed download was for (null for a failed check), so it can be retried.
 */
package unnamed;

/** Updater state: failed. */
public final class UpdateError extends UpdateState {
    public final String message;
    public final UpdateInfo release;

    public UpdateError(String message, UpdateInfo release) {
        this.message = message;
        this.release = release;
    }

    @Override
    public final UpdateInfo info() {
        return release;
    }

    @Override
    public final String toString() {
        return "UpdateError(" + message + ")";
    }
}
