/*
 * Tap handling of the floating session handle when it has a long-press action: a tap runs the
 * function held in tapAction, a long press the one in longPressAction. As with the handle's drag
 * block, platform pointer events are not routed through the composed tree by the stand-in, so the
 * pointer-input block itself ends at once and gestures are played through onTap / onLongPress.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Tap and long-press block of the session handle. */
public final class StateGestureHandler implements Function2<Object, Object, Object> {
    public final State longPressAction;
    public final State tapAction;
    public final byte kind;

    public StateGestureHandler(State longPressAction, State tapAction, Object continuation, byte kind) {
        this.longPressAction = longPressAction;
        this.tapAction = tapAction;
        this.kind = kind;
    }

    public final void onTap() {
        Object action = tapAction.getValue();
        if (action instanceof Function0) {
            ((Function0) action).invoke();
        }
    }

    public final void onLongPress() {
        Object action = longPressAction.getValue();
        if (action instanceof Function0) {
            ((Function0) action).invoke();
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
