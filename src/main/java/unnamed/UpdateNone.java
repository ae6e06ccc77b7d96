/*
 * Updater state after a check found no release newer than this version.
 */
package unnamed;

/** Updater state: up to date. */
public final class UpdateNone extends UpdateState {
    public static final UpdateNone INSTANCE = new UpdateNone();

    private UpdateNone() {
    }
}
