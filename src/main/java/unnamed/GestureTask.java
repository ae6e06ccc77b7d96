/*
 * Delayed gesture steps of a TouchGestureHandler: kinds 0 and 1 the long press (trackpad and touch
 * modes), kind 2 the delayed left press of passthrough mode.
 */
package unnamed;

import kotlin.Unit;

/** Delayed gesture step. */
public final class GestureTask implements ValueSupplier {
    public final TouchGestureHandler handler;
    public final byte kind;

    public GestureTask(TouchGestureHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        if (kind == 2) {
            handler.secondaryTask = null;
            handler.beginDrag();
        } else {
            handler.onLongPress();
        }
        return Unit.INSTANCE;
    }
}
