/*
 * Switches a session screen's gamepad manager with the session (kind 21): it is active while the
 * session is connected in CONTROL mode, and paused while the user has turned input off (the
 * session then already told the host that every pad is gone, and the pads serve the app's own
 * screens). Becoming active or unpaused sends every pad's state; becoming inactive releases held
 * inputs and stops rumble.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Gamepad activation by session state. */
public final class PadStateJob extends FlowWatchJob {
    public final GamepadVibrationManager pad;
    public final RemoteSession session;
    public final byte kind;

    public PadStateJob(GamepadVibrationManager pad, RemoteSession session, Continuation completion, byte kind) {
        super(completion);
        this.pad = pad;
        this.session = session;
        this.kind = kind;
    }

    @Override
    protected final FlowWatchJob copy(Continuation completion) {
        return new PadStateJob(pad, session, completion, kind);
    }

    @Override
    protected final Flow source() {
        return FlowKt.combine(session.status, session.inputActiveState,
                (Function3<Object, Object, Object, Object>) (status, input, continuation) ->
                        new Boolean[] {status == ConnectedState.INSTANCE && session.mode == SessionMode.CONTROL, Boolean.TRUE.equals(input)});
    }

    @Override
    protected final void onValue(Object value) {
        Boolean[] state = (Boolean[]) value;
        boolean active = state[0];
        boolean paused = !state[1];
        GamepadVibrationManager pad = this.pad;
        if (!active) {
            if (pad.active) {
                pad.releaseAllInputs();
                pad.active = false;
                pad.stopAllRumble();
            }
            pad.paused = paused;
            return;
        }
        boolean resync = !pad.active || (pad.paused && !paused);
        pad.paused = paused;
        pad.active = true;
        if (paused) {
            pad.stopAllRumble();
        } else if (resync && !pad.suspended) {
            pad.sendAllPadStates();
        }
    }
}
