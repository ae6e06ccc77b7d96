/*
 * Wheel repeat of an on-screen button bound to wheel:up or wheel:down: 350 ms after the press (the
 * press itself sent one notch) and then every 60 ms, one more notch per wheel key while the same
 * finger still holds the same button.
 */
package unnamed;

import kotlin.Unit;

/** Repeats the wheel notches of a held button. */
public final class HoldTimeoutTask implements ValueSupplier {
    public static final long REPEAT_MILLIS = 60L;

    public final PointerRouter router;
    public final int pointerId;
    public final ActiveButton button;
    public final byte kind;

    public HoldTimeoutTask(PointerRouter router, int pointerId, ActiveButton button, byte kind) {
        this.router = router;
        this.pointerId = pointerId;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        if (router.active.get(pointerId) != button) {
            return Unit.INSTANCE;
        }
        for (Object key : button.item.keys) {
            int delta = InputKeys.wheelDelta((String) key);
            if (delta != 0) {
                router.inputSender.sendWheel(delta);
            }
        }
        button.holdTask = router.scheduler.scheduleDelayed(REPEAT_MILLIS, new HoldTimeoutTask(router, pointerId, button, kind));
        return Unit.INSTANCE;
    }
}
