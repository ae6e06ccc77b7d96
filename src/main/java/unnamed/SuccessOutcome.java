/*
 * The system installer installed the update.
 */
package unnamed;

/** Installer result: installed. */
public final class SuccessOutcome extends UpdateOutcome {
    public static final SuccessOutcome INSTANCE = new SuccessOutcome();

    private SuccessOutcome() {
    }
}
