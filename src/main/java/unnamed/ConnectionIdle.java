/*
 * Link state while no native controller link exists: before the first user, after an idle
 * shutdown and after a settings change stopped the old link.
 */
package unnamed;

/** Idle link. */
public final class ConnectionIdle extends LinkState {
    public static final ConnectionIdle INSTANCE = new ConnectionIdle();

    private ConnectionIdle() {
    }

    @Override
    public final String toString() {
        return "ConnectionIdle";
    }
}
