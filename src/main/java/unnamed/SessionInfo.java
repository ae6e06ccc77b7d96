/*
 * What the session menu (ContentLambda variant 1) knows of its session: a limited (view-only)
 * session gets only the sound and stats items, since it sends no input.
 */
package unnamed;

/** The session as the session menu sees it. */
public final class SessionInfo {
    public final boolean limited;

    public SessionInfo(boolean limited) {
        this.limited = limited;
    }

    public final boolean isLimited() {
        return limited;
    }
}
