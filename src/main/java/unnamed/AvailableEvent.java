/*
 * Updater state while the system installer waits for the user to confirm the update; the update
 * action shows the installer's confirmation again (UpdateChecker.pendingIntent).
 */
package unnamed;

/** Updater state: install awaiting confirmation. */
public final class AvailableEvent extends UpdateState {
    public final UpdateInfo release;

    public AvailableEvent(UpdateInfo release) {
        this.release = release;
    }

    @Override
    public final UpdateInfo info() {
        return release;
    }
}
