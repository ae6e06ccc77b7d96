/*
 * Status of a terminal whose host is offline: the connect loop waits up to a minute, or until the
 * relay announces the host, and tries again. cause is the hostOffline error.
 */
package unnamed;

/** Waiting for an offline host. */
public class ReconnectingState extends ConnectionState {
    public ReconnectingState(ErrorInfo cause) {
        super(cause);
    }
}
