/*
 * Updater state after a check found a newer release; the update action downloads and installs
 * it (or opens its page).
 */
package unnamed;

/** Updater state: a release is available. */
public final class UpdateReady extends UpdateState {
    public final UpdateInfo release;

    public UpdateReady(UpdateInfo release) {
        this.release = release;
    }

    @Override
    public final UpdateInfo info() {
        return release;
    }
}
