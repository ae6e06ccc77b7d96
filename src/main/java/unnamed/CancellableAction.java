/*
 * Wraps an ActionCallback as a ValueSupplier. getValue calls onConfirm when kind is 0 and onCancel
 * for every other kind, and returns Unit in both cases.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CancellableAction extends Lambda implements ValueSupplier {
    public final byte kind;
    public final ActionCallback callback;

    public CancellableAction(ActionCallback actionCallback, byte b) {
        super(0);
        this.kind = b;
        this.callback = actionCallback;
    }

    @Override
    public final Object getValue() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionCallback actionCallback = this.callback;
        switch (b) {
            case 0:
                actionCallback.onConfirm();
                return unit;
            // Any kind other than 0 lands here, not only 1.
            default:
                actionCallback.onCancel();
                return unit;
        }
    }
}
