/*
 * An error as the relay reports it ({"kind", "detail"} in ctlCall replies, closed messages and
 * server events) or as the app makes it up for local failures. kind drives the retry policy
 * (serverLost, notConnected, serverTimeout, kicked, hostOffline, sessionEnded, failed, ...); code
 * is the same string under the name the link states read. The int argument is the mask of the
 * fields left at their default, as the callers pass it: bit 1 set leaves detail null.
 */
package unnamed;

import java.util.Objects;

/** Error kind and detail. */
public final class ErrorInfo {
    /** Read by callers before they parse an error; the mask that leaves every field but kind at its default. */
    public static final int defaultCode = 62;

    public final String kind;
    public final String code;
    public final String detail;

    public ErrorInfo(int defaults, String kind, String detail) {
        this.kind = kind == null ? "failed" : kind;
        this.code = this.kind;
        this.detail = (defaults & 2) != 0 ? null : detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo that = (ErrorInfo) other;
        return kind.equals(that.kind) && Objects.equals(detail, that.detail);
    }

    @Override
    public final int hashCode() {
        return kind.hashCode() * 31 + Objects.hashCode(detail);
    }

    @Override
    public final String toString() {
        return detail == null ? kind : kind + ": " + detail;
    }
}
