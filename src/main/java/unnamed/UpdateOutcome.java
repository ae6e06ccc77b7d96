/*
 * Result of handing an update to the system installer: SuccessOutcome, or a failure
 * (ConflictOutcome, AbortedOutcome, FailedOutcome) carried by an OutcomeEvent.
 */
package unnamed;

/** Installer result. */
public abstract class UpdateOutcome extends UpdateState {
}
