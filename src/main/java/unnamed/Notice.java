/*
 * A notice from the host (capture or audio failing, missing permissions, Wi-Fi interference):
 * kind, optional detail, and the flags some kinds carry (screen and input permissions missing,
 * condition active). RemoteSession keeps one per kind while it applies.
 */
package unnamed;

import java.util.Objects;

/** Host notice. */
public final class Notice {
    public final String kind;
    public final String detail;
    public final boolean screen;
    public final boolean input;
    public final boolean active;

    public Notice(String kind, String detail, boolean screen, boolean input, boolean active) {
        this.kind = kind;
        this.detail = detail;
        this.screen = screen;
        this.input = input;
        this.active = active;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Notice)) {
            return false;
        }
        Notice that = (Notice) other;
        return kind.equals(that.kind) && Objects.equals(detail, that.detail) && screen == that.screen
                && input == that.input && active == that.active;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(kind, detail, screen, input, active);
    }

    @Override
    public final String toString() {
        return "Notice(" + kind + (detail != null ? ": " + detail : "") + ")";
    }
}
