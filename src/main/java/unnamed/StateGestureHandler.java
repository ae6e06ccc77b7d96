/*
 * Tap handling of the floating session handle when it has a long-press action (its pointer-input
 * block): a finger lifted within the long-press timeout of going down is a tap and runs the
 * function held in tapAction; a finger still down that long (by the events' uptimes) is a long
 * press and runs the one in longPressAction, and its lift is no tap.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** Tap and long-press block of the session handle. */
public final class StateGestureHandler extends PointerEventLoop {
    public final State longPressAction;
    public final State tapAction;
    public final byte kind;
    /** Whether a finger is down in this run, since when, and whether it became a long press. */
    private boolean down;
    private long downTime;
    private boolean held;

    public StateGestureHandler(State longPressAction, State tapAction, Object continuation, byte kind) {
        super((Continuation) continuation);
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
    protected PointerEventLoop copy(Continuation completion) {
        return new StateGestureHandler(longPressAction, tapAction, completion, kind);
    }

    @Override
    protected void onEvent(PointerEvent event) {
        long timeout = ViewConfiguration.getLongPressTimeout();
        for (Object item : event.changes) {
            PointerChange change = (PointerChange) item;
            if (!down) {
                down = change.pressed;
                downTime = change.uptime;
                held = false;
                continue;
            }
            if (!held && change.uptime - downTime >= timeout) {
                held = true;
                onLongPress();
            }
            if (!change.pressed) {
                down = false;
                if (!held) {
                    onTap();
                }
            }
        }
    }
}
