/*
 * Keeps a session screen's input view in line with the session and the settings, for as long as
 * the screen lives. Kind 0 (not on TV) applies the touch and wheel settings: touch mode (AUTO means
 * direct touches when the host takes touch input, else trackpad), two-finger scroll speed and
 * fling, wheel speed, curve, direction and smoothing, and the local cursor. Kind 1 (every device)
 * gives the view the remote cursor and picture size, the scaling (tvScale on a TV, fit elsewhere),
 * and, each time the screen gets the window focus, offers the local clipboard text to the host
 * (ClipboardTask kind 4).
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import app.cylenor.android.ui.session.SessionActivity;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Session screen state follower. */
public final class SessionInitJob extends FlowWatchJob {
    public final RemoteSession session;
    public final SessionActivity activity;
    public final byte kind;
    private Object lastFocus;

    public SessionInitJob(RemoteSession session, SessionActivity activity, Continuation completion, byte kind) {
        super(completion);
        this.session = session;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    protected final FlowWatchJob copy(Continuation completion) {
        return new SessionInitJob(session, activity, completion, kind);
    }

    @Override
    protected final Flow source() {
        Flow settings = (Flow) session.app.getSettings().settingsState;
        if (kind == 0) {
            return FlowKt.combine(settings, session.helloState,
                    (Function3<Object, Object, Object, Object>) (a, b, continuation) -> new Object[] {a, b});
        }
        return FlowKt.combine(settings, session.cursorState, session.frameSizeState, activity.focusChannel,
                (Function5<Object, Object, Object, Object, Object, Object>) (a, b, c, d, continuation) -> new Object[] {a, b, c, d});
    }

    @Override
    protected final void onValue(Object value) {
        Object[] values = (Object[]) value;
        Settings2 settings = (Settings2) values[0];
        SessionInputView view = activity.inputView;
        if (view == null) {
            return;
        }
        if (kind == 0) {
            HelloInfo hello = (HelloInfo) values[1];
            TouchGestureHandler gestures = view.getGestures();
            gestures.inputMode = inputModeFor(settings.touchMode, hello != null && hello.touch);
            gestures.sensitivity = settings.touchScrollSpeed;
            gestures.inertiaEnabled = settings.touchScrollFling;
            ScrollState scroll = view.scrollState;
            scroll.sensitivity = settings.wheelSpeed;
            scroll.curve = settings.wheelMode == WheelMode.ADAPTIVE ? ScrollCurve.ADAPTIVE : ScrollCurve.LINEAR;
            scroll.inverted = settings.reverseWheel;
            view.smoothWheel = settings.smoothWheel;
            view.setLocalCursor(settings.localCursor);
            return;
        }
        CursorImage cursor = (CursorImage) values[1];
        if (cursor != null) {
            view.setCursor(cursor);
        }
        Object size = values[2];
        if (size instanceof Pair) {
            view.setSourceSize(((Number) ((Pair) size).getFirst()).intValue(), ((Number) ((Pair) size).getSecond()).intValue());
        }
        view.setScaleMode(isTv(activity) ? settings.tvScale : ScaleMode.FIT);
        Object focused = values[3];
        if (Boolean.TRUE.equals(focused) && !Boolean.TRUE.equals(lastFocus)) {
            CoroutineHelpers.launch(session.scope, null, new ClipboardTask(session, null, null, (byte) 4), 3);
        }
        lastFocus = focused;
    }

    /** The gesture handler's mode for a touch-mode setting. */
    public static InputMode inputModeFor(TouchMode mode, boolean hostTakesTouch) {
        switch (mode) {
            case TRACKPAD:
                return InputMode.TRACKPAD;
            case TOUCH:
                return InputMode.TOUCH;
            case MULTITOUCH:
                return InputMode.MULTITOUCH;
            case PASSTHROUGH:
                return InputMode.PASSTHROUGH;
            default:
                return hostTakesTouch ? InputMode.MULTITOUCH : InputMode.TRACKPAD;
        }
    }

    private static boolean isTv(Context context) {
        UiModeManager modes = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return modes != null && modes.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
