/*
 * State of the controller link to the relay server, published by ClientConnection.state: idle
 * (ConnectionIdle, no native link), connecting (LinkConnecting), ready (LinkReady) or failed with
 * the server's error (LinkFailed).
 */
package unnamed;

/** Controller link state. */
public abstract class LinkState {
}
