/*
 * Key sheet request of the touch editor's "add control": pick the keys of a new button, or one of
 * the stick presets. The other request is an ItemsSnapshot (new keys for an existing control).
 */
package unnamed;

/** "Add control" key sheet request. */
public final class DefaultScanResult {
    public static final DefaultScanResult INSTANCE = new DefaultScanResult();

    private DefaultScanResult() {
    }
}
