/*
 * Link state from ctlStart until the native core reports the relay connected, and again while it
 * reconnects.
 */
package unnamed;

/** Connecting link. */
public final class LinkConnecting extends LinkState {
    public static final LinkConnecting INSTANCE = new LinkConnecting();

    private LinkConnecting() {
    }

    @Override
    public final String toString() {
        return "LinkConnecting";
    }
}
