package unnamed;

/**
 * The host's link to the relay server as the host tab and notification show it: ServerIdle,
 * ServerConnected or ServerDisconnected with the reason.
 */
public interface ServerState {
}
