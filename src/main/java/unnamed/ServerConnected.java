package unnamed;

/** The host is registered with the relay server and reachable by controllers. */
public final class ServerConnected implements ServerState {
    public static final ServerConnected INSTANCE = new ServerConnected();

    private ServerConnected() {
    }

    @Override
    public final String toString() {
        return "ServerConnected";
    }
}
