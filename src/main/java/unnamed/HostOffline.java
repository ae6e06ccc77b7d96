/*
 * Status of a remote session whose host is not online: the loop waits up to a minute, or until the
 * relay announces the host, and tries again.
 */
package unnamed;

/** Waiting for the host to come online. */
public final class HostOffline extends ConnectionState {
    public HostOffline(ErrorInfo cause) {
        super(cause);
    }
}
