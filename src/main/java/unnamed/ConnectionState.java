/*
 * What a remote session or a terminal shows about its link to the host: idle before the first
 * attempt, connected once the host said hello, retrying, waiting for an offline host, or ended
 * (with the reason when it failed). RemoteSession.status and TerminalSession.status hold one.
 */
package unnamed;

/** Base of the session and terminal status values. */
public abstract class ConnectionState {
}
