/*
 * Updater state while the releases are being fetched.
 */
package unnamed;

/** Updater state: checking. */
public final class CheckingState extends UpdateInProgress {
    public static final CheckingState INSTANCE = new CheckingState();

    private CheckingState() {
    }
}
