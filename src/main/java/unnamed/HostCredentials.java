/*
 * The host code this device was registered under and the secret that lets it claim the same code
 * again on the next start, as kept in host.json ({code, secret}).
 */
package unnamed;

/** Saved host code. */
public final class HostCredentials {
    public final String secret;
    public final int code;

    public HostCredentials(String secret, int code) {
        this.secret = secret;
        this.code = code;
    }
}
