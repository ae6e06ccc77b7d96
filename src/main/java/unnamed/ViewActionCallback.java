/*
 * Runs one of two actions on a SessionInputView, chosen by id: 0 invalidates its editorOverlay,
 * and any other id performs haptic feedback. Both return Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;

public final class ViewActionCallback implements ValueSupplier {
    public final byte id;
    public final SessionInputView view;

    public ViewActionCallback(SessionInputView view, byte id) {
        this.id = id;
        this.view = view;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue() {
        switch (this.id) {
            case 0:
                this.view.editorOverlay.invalidate();
                return Unit.INSTANCE;
            default:
                this.view.performHapticFeedback(4);
                return Unit.INSTANCE;
        }
    }
}
