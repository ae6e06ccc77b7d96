/*
 * State of the app updater (UpdateChecker.state). The states: InitialState before anything ran,
 * CheckingState and DownloadProgress while work runs (UpdateInProgress, busy), UpdateNone when no
 * newer release exists, UpdateReady when one was found, AvailableEvent while the system installer
 * waits for the user's confirmation, UpdateError after a failed check or download, and the
 * installer's result: SuccessOutcome, or OutcomeEvent with a failed outcome.
 */
package unnamed;

/** Updater state. */
public abstract class UpdateState {
    /** The release this state is about, or null. */
    public UpdateInfo info() {
        return null;
    }

    /** True while a check or download runs; no other one may start then. */
    public boolean isBusy() {
        return false;
    }
}
