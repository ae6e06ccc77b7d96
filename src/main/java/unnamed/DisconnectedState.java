/*
 * Status after the user closed a session or terminal (close() on it), unless a failure is already
 * shown.
 */
package unnamed;

/** Closed by the user. */
public final class DisconnectedState extends ConnectionState {
    public static final DisconnectedState INSTANCE = new DisconnectedState();

    private DisconnectedState() {
        super(null);
    }
}
