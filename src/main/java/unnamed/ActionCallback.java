/*
 * The two answers of a confirm/cancel dialog, as CancellableAction forwards them.
 */
package unnamed;

public interface ActionCallback {
    void onConfirm();

    void onCancel();
}
