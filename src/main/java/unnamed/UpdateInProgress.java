/*
 * Updater states while work runs (checking or downloading): busy, the update buttons wait.
 */
package unnamed;

/** Busy updater state. */
public abstract class UpdateInProgress extends UpdateState {
    @Override
    public final boolean isBusy() {
        return true;
    }
}
