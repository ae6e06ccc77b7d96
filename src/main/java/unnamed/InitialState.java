/*
 * Updater state before any check ran in this process.
 */
package unnamed;

/** Updater state: nothing known yet. */
public final class InitialState extends UpdateState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
