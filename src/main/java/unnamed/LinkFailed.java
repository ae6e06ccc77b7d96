/*
 * Link state after the relay connection failed or was lost, with the error the native core gave
 * ({kind, detail}); the native side keeps trying, so a later "connected" replaces it.
 */
package unnamed;

/** Failed link. */
public final class LinkFailed extends LinkState {
    public final ErrorInfo reason;

    public LinkFailed(ErrorInfo reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LinkFailed && java.util.Objects.equals(reason, ((LinkFailed) other).reason);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(reason);
    }

    @Override
    public final String toString() {
        return "LinkFailed(" + reason + ")";
    }
}
