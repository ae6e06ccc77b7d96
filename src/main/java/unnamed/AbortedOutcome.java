/*
 * The install was cancelled (by the user or the system).
 */
package unnamed;

/** Installer result: aborted. */
public final class AbortedOutcome extends UpdateOutcome {
    public static final AbortedOutcome INSTANCE = new AbortedOutcome();

    private AbortedOutcome() {
    }
}
