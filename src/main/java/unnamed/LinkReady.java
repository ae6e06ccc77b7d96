/*
 * Link state once the relay server accepted the controller: sessions and terminals may connect.
 */
package unnamed;

/** Connected link. */
public final class LinkReady extends LinkState {
    public static final LinkReady INSTANCE = new LinkReady();

    private LinkReady() {
    }

    @Override
    public final String toString() {
        return "LinkReady";
    }
}
