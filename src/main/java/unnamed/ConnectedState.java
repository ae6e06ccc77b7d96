/*
 * Status of a session or terminal once the host's hello arrived: input, commands and media flow.
 */
package unnamed;

/** Connected to the host. */
public final class ConnectedState extends ConnectionState {
    public static final ConnectedState INSTANCE = new ConnectedState();

    private ConnectedState() {
        super(null);
    }
}
