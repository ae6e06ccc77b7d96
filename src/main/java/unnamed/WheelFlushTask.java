/*
 * The next step of a session view's smooth wheel (kind 4).
 */
package unnamed;

import kotlin.Unit;

/** Smooth-wheel step. */
public final class WheelFlushTask implements ValueSupplier {
    public final SessionInputView view;
    public final byte kind;

    public WheelFlushTask(SessionInputView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        view.wheelBuffer.flush();
        return Unit.INSTANCE;
    }
}
