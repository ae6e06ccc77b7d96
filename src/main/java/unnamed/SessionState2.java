/*
 * Input state of a remote session as the session screen sees it: ENABLED while local input goes to
 * the host, DISABLED while it is held back (view-only or paused), FAILED once the session could not
 * be kept. Only ENABLED counts as enabled, so toggling from any other state turns input on.
 */
package unnamed;

/** Session input state. */
public enum SessionState2 {
    ENABLED(true),
    DISABLED(false),
    FAILED(false);

    public final boolean enabled;

    SessionState2(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
