/*
 * Status of a session or terminal before its first connect attempt has an answer.
 */
package unnamed;

/** Not connected yet. */
public final class IdleState extends ConnectionState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(null);
    }
}
