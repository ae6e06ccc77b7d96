package unnamed;

import java.util.Objects;

/** The host lost, or never got, its server link; error says why. */
public final class ServerDisconnected implements ServerState {
    public final ErrorInfo error;

    public ServerDisconnected(ErrorInfo error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ServerDisconnected && Objects.equals(error, ((ServerDisconnected) other).error);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(error);
    }

    @Override
    public final String toString() {
        return "ServerDisconnected(error=" + error + ")";
    }
}
