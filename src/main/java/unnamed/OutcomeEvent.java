/*
 * Updater state after the installer reported a failure: the outcome and the release it was for.
 */
package unnamed;

/** Updater state: the install failed. */
public final class OutcomeEvent extends UpdateState {
    public final UpdateOutcome outcome;
    public final UpdateInfo release;

    public OutcomeEvent(UpdateOutcome outcome, UpdateInfo release) {
        this.outcome = outcome;
        this.release = release;
    }

    @Override
    public final UpdateInfo info() {
        return release;
    }
}
