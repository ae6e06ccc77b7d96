package unnamed;

/** No host runs, or the native host reported a server state other than connected or disconnected. */
public final class ServerIdle implements ServerState {
    public static final ServerIdle INSTANCE = new ServerIdle();

    private ServerIdle() {
    }

    @Override
    public final String toString() {
        return "ServerIdle";
    }
}
