/*
 * Ties a session screen's gamepads to whether the screen is in front (kind 5). While the screen is
 * stopped or another window has the focus, the gamepad manager is suspended: held inputs are
 * released on the host, rumble stops, and pad changes are only recorded. When the screen is back
 * in front, every pad's state is sent again. The two holders are the feedback flags of the
 * manager's listeners (FeedbackListener): a flag is cleared once its condition is over, so the next
 * blocked press gives feedback again.
 */
package unnamed;

import app.cylenor.android.ui.session.SessionActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Gamepad suspension by screen state. */
public final class SessionLoop extends FlowWatchJob {
    public final RemoteSession session;
    public final SessionActivity activity;
    public final GamepadVibrationManager pad;
    public final BooleanHolder suspendedFeedback;
    public final BooleanHolder inactiveFeedback;
    public final byte kind;

    public SessionLoop(RemoteSession session, SessionActivity activity, GamepadVibrationManager pad, BooleanHolder suspendedFeedback,
                       BooleanHolder inactiveFeedback, Continuation completion, byte kind) {
        super(completion);
        this.session = session;
        this.activity = activity;
        this.pad = pad;
        this.suspendedFeedback = suspendedFeedback;
        this.inactiveFeedback = inactiveFeedback;
        this.kind = kind;
    }

    @Override
    protected final FlowWatchJob copy(Continuation completion) {
        return new SessionLoop(session, activity, pad, suspendedFeedback, inactiveFeedback, completion, kind);
    }

    @Override
    protected final Flow source() {
        return FlowKt.combine(activity.startedChannel, activity.focusChannel, session.status, session.inputActiveState,
                (Function5<Object, Object, Object, Object, Object, Object>) (started, focused, status, input, continuation) ->
                        new Boolean[] {Boolean.TRUE.equals(started) && Boolean.TRUE.equals(focused),
                                status == ConnectedState.INSTANCE && Boolean.TRUE.equals(input)});
    }

    @Override
    protected final void onValue(Object value) {
        Boolean[] state = (Boolean[]) value;
        boolean inFront = state[0];
        GamepadVibrationManager pad = this.pad;
        if (inFront) {
            if (pad.suspended) {
                pad.suspended = false;
                suspendedFeedback.value = false;
                if (pad.active && !pad.paused) {
                    pad.sendAllPadStates();
                }
            }
        } else if (!pad.suspended) {
            pad.releaseAllInputs();
            pad.stopAllRumble();
            pad.suspended = true;
        }
        if (state[1]) {
            inactiveFeedback.value = false;
        }
    }
}
