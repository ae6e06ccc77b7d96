/*
 * The app's status colours, as packed Compose colours: GOOD (connected, low latency), WARNING
 * (connecting, retrying, middling latency), ERROR (ended, high latency), ACCENT for active
 * controls such as a sticky modifier, and highlight for emphasised text.
 */
package unnamed;

/** Status colours. */
public final class StatusColors {
    public static final long GOOD = UiToolkit.color(0xFF4CAF50L);
    public static final long WARNING = UiToolkit.color(0xFFFFB300L);
    public static final long ERROR = UiToolkit.color(0xFFE53935L);
    public static final long ACCENT = UiToolkit.color(0xFF4C8DFFL);
    public static final long highlight = ACCENT;

    private StatusColors() {
    }
}
