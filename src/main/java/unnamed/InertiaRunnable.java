/*
 * Keeps a two-finger scroll going after the fingers left the screen: each frame the last pan
 * velocity is turned into wheel units (with the handler's scroll gain) and slowed down, until it
 * falls under STOP_SPEED pixels per millisecond. A new touch cancels it.
 */
package unnamed;

import kotlin.Unit;

/** Scroll fling. */
public final class InertiaRunnable implements ValueSupplier {
    public static final long FRAME_MS = 16L;
    public static final float DECAY = 0.93f;
    public static final float STOP_SPEED = 0.05f;

    public final TouchGestureHandler handler;
    public final float scale;

    public InertiaRunnable(TouchGestureHandler handler, float scale) {
        this.handler = handler;
        this.scale = scale;
    }

    @Override
    public final Object getValue() {
        TouchGestureHandler h = handler;
        h.pendingAction = null;
        float gain = h.computeScrollScale();
        h.pendingScrollY = h.velocityY * FRAME_MS * gain + h.pendingScrollY;
        h.pendingScrollX -= h.velocityX * FRAME_MS * gain;
        h.sendWheelEvent();
        h.velocityX *= DECAY;
        h.velocityY *= DECAY;
        if ((float) Math.hypot(h.velocityX, h.velocityY) / scale >= STOP_SPEED) {
            h.pendingAction = h.scheduler.scheduleDelayed(FRAME_MS, this);
        } else {
            h.pendingScrollX = 0.0f;
            h.pendingScrollY = 0.0f;
        }
        return Unit.INSTANCE;
    }
}
