/*
 * Turns touches on the controls of the session's touch layout (gameEntry) into input for the
 * remote side. SessionInputView hit-tests the controls and keeps one entry per finger in active
 * (ActiveButton or ActiveStick); this class presses and releases what those fingers hold. Keys are
 * counted, so a key held by two controls goes up only when both let go. A key name is sent as the
 * session's input event of its kind: "mouse:<button>" as a mouse button, "wheel:up"/"wheel:down"
 * as one wheel notch (120) on press, "pad:<button>" through the on-screen gamepad
 * (SessionActivity.applyVirtualPad, with analog sticks as its axes) and anything else as a
 * keyboard key ({"type":"key","code","down"}). toggles holds, per toggle button id, the keys it
 * keeps down between taps.
 */
package unnamed;

import app.cylenor.android.ui.session.SessionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Input of the on-screen controls. */
public final class PointerRouter {
    /** Share of the stick radius inside which a stick sends nothing. */
    public static final float DEAD_ZONE = 0.2f;
    /** A direction key is held while the unit vector's component passes this (sin 22.5°), which gives eight directions. */
    public static final float DIRECTION_THRESHOLD = 0.38f;

    public final SessionInputSender inputSender;
    public final SessionInputSender scheduler;
    public final SnapAnchorSet anchors;
    public final SnapAnchorSet snap;
    public final float slop;
    public GameEntry gameEntry;
    /** Pointer id to ActiveButton or ActiveStick. */
    public final HashMap active = new HashMap();
    /** Toggle button id to the keys it holds down. */
    public final HashMap toggles = new HashMap();
    private final HashMap pressCounts = new HashMap();
    private int padButtons;
    private int leftTrigger;
    private int rightTrigger;
    private int leftX;
    private int leftY;
    private int rightX;
    private int rightY;
    private PadState lastPad;

    public PointerRouter(SessionInputSender inputSender, SessionInputSender scheduler, SnapAnchorSet anchors, float slop) {
        this.inputSender = inputSender;
        this.scheduler = scheduler;
        this.anchors = anchors;
        this.snap = anchors;
        this.slop = slop;
    }

    /** Extra hit-test reach around a control: 30% of a stick's radius, 15% of a button's. */
    public final float slack(ItemState item) {
        return anchors.halfExtent(item) * (item instanceof GameStick ? 0.3f : 0.15f);
    }

    public final boolean hasActive() {
        return !active.isEmpty() || !toggles.isEmpty();
    }

    /** Whether a control holds input; SessionInputSender.refresh re-checks the capture mode when it changes. */
    public final boolean isKeyboardShown() {
        return hasActive();
    }

    public final void pressAll(List keys) {
        for (Object key : keys) {
            press((String) key);
        }
    }

    /** Lets go of the keys a toggle button held. */
    public final void releaseToggle(List keys) {
        for (Object key : keys) {
            release((String) key);
        }
    }

    /** A finger left its control: a hold button lets its keys go, a stick lets go of everything. */
    public final void releaseEntry(Object entry) {
        if (entry instanceof ActiveButton) {
            ActiveButton button = (ActiveButton) entry;
            if (button.holdTask != null) {
                scheduler.cancelScheduled(button.holdTask);
                button.holdTask = null;
            }
            if (button.item.pressMode != PressMode.TOGGLE) {
                for (Object key : button.item.keys) {
                    release((String) key);
                }
            }
        } else if (entry instanceof ActiveStick) {
            ActiveStick stick = (ActiveStick) entry;
            GameStick item = stick.item;
            for (int i = 0; i < 4; i++) {
                if (stick.pressed[i]) {
                    stick.pressed[i] = false;
                    release((String) item.keys.get(i));
                }
            }
            if (stick.sprinting) {
                stick.sprinting = false;
                release(item.sprint);
            }
            stick.active = false;
            if (item.analog != null) {
                setAxes(item.analog, 0, 0);
                publishPad();
            }
        }
    }

    /**
     * Moves the finger of stick to (x, y). An analog stick sets its gamepad axes (up positive);
     * a digital one holds the direction keys the finger points at. Pulling to the rim also holds
     * the sprint key.
     */
    public final void moveStick(ActiveStick stick, float x, float y) {
        stick.x = x;
        stick.y = y;
        GameStick item = stick.item;
        float radius = Math.max(1.0f, anchors.halfExtent(item));
        float dx = x - stick.startX;
        float dy = y - stick.startY;
        float distance = (float) Math.hypot(dx, dy);
        float magnitude = Math.min(1.0f, distance / radius);
        stick.active = magnitude > DEAD_ZONE;
        if (item.analog != null) {
            int axisX = 0;
            int axisY = 0;
            if (stick.active) {
                float scale = magnitude / distance;
                axisX = Math.round(dx * scale * 32767.0f);
                axisY = Math.round(-dy * scale * 32767.0f);
            }
            setAxes(item.analog, axisX, axisY);
            publishPad();
        } else if (item.keys.size() >= 4) {
            boolean[] wanted = new boolean[4];
            if (stick.active) {
                float ux = dx / distance;
                float uy = dy / distance;
                wanted[0] = uy < -DIRECTION_THRESHOLD;
                wanted[1] = ux < -DIRECTION_THRESHOLD;
                wanted[2] = uy > DIRECTION_THRESHOLD;
                wanted[3] = ux > DIRECTION_THRESHOLD;
            }
            for (int i = 0; i < 4; i++) {
                if (wanted[i] != stick.pressed[i]) {
                    stick.pressed[i] = wanted[i];
                    if (wanted[i]) {
                        press((String) item.keys.get(i));
                    } else {
                        release((String) item.keys.get(i));
                    }
                }
            }
        }
        if (item.sprint != null) {
            boolean sprint = magnitude >= 0.95f;
            if (sprint != stick.sprinting) {
                stick.sprinting = sprint;
                if (sprint) {
                    press(item.sprint);
                } else {
                    release(item.sprint);
                }
            }
        }
    }

    /** Lets go of every control and every key, and centres the on-screen gamepad. */
    public final void releaseAll() {
        for (Object entry : new ArrayList(active.values())) {
            releaseEntry(entry);
        }
        active.clear();
        for (Object keys : new ArrayList(toggles.values())) {
            releaseToggle((List) keys);
        }
        toggles.clear();
        for (Object key : new ArrayList(pressCounts.keySet())) {
            pressCounts.remove(key);
            send((String) key, false);
        }
        padButtons = 0;
        leftTrigger = 0;
        rightTrigger = 0;
        leftX = 0;
        leftY = 0;
        rightX = 0;
        rightY = 0;
        publishPad();
    }

    /** releaseAll, then gives the on-screen gamepad's slot back. */
    public final void reset() {
        releaseAll();
        if (lastPad != null) {
            lastPad = null;
            SessionActivity activity = inputSender.surface.session;
            if (activity != null) {
                activity.applyVirtualPad(null, false);
            }
        }
    }

    private void press(String key) {
        int delta = InputKeys.wheelDelta(key);
        if (delta != 0) {
            inputSender.sendWheel(delta);
            return;
        }
        Integer count = (Integer) pressCounts.get(key);
        pressCounts.put(key, count == null ? 1 : count + 1);
        if (count == null) {
            send(key, true);
        }
    }

    private void release(String key) {
        if (InputKeys.wheelDelta(key) != 0) {
            return;
        }
        Integer count = (Integer) pressCounts.get(key);
        if (count == null) {
            return;
        }
        if (count > 1) {
            pressCounts.put(key, count - 1);
        } else {
            pressCounts.remove(key);
            send(key, false);
        }
    }

    private void send(String key, boolean down) {
        String mouseButton = InputKeys.parseMouseButton(key);
        if (mouseButton != null) {
            inputSender.sendMouseButton(mouseButton, down);
            return;
        }
        String padButton = InputKeys.parseGamepadButton(key);
        if (padButton != null) {
            if (padButton.equals("lt")) {
                leftTrigger = down ? 255 : 0;
            } else if (padButton.equals("rt")) {
                rightTrigger = down ? 255 : 0;
            } else {
                Integer bit = (Integer) ((Map) GamepadMappings.NAME_TO_BUTTON).get(padButton);
                if (bit != null) {
                    padButtons = down ? padButtons | bit : padButtons & ~bit;
                }
            }
            publishPad();
            return;
        }
        SessionActivity activity = inputSender.surface.session;
        RemoteSession session = activity != null ? activity.session : null;
        if (session != null) {
            try {
                JSONObject event = new JSONObject().put("type", "key").put("code", key).put("down", down);
                session.sendInput(JsonUtils.toEventList(event), true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void setAxes(Side side, int x, int y) {
        if (side == Side.RIGHT) {
            rightX = x;
            rightY = y;
        } else {
            leftX = x;
            leftY = y;
        }
    }

    /** Hands a changed gamepad state to the session; a never-used pad stays unallocated while neutral. */
    private void publishPad() {
        PadState state = new PadState(padButtons, leftTrigger, rightTrigger, leftX, leftY, rightX, rightY);
        if (state.equals(lastPad) || lastPad == null && state.equals(new PadState(0, 0, 0, 0, 0, 0, 0))) {
            return;
        }
        lastPad = state;
        SessionActivity activity = inputSender.surface.session;
        if (activity != null) {
            GameEntry entry = gameEntry;
            activity.applyVirtualPad(state, entry == null || entry.haptic);
        }
    }

    /**
     * A gamepad stick axis (-1..1) as the signed 16-bit value the host gets, on the scale of the
     * on-screen stick (moveStick); out-of-range values are clamped.
     */
    public static int floatToPcm16(float axis) {
        return Math.round(Math.max(-1.0f, Math.min(1.0f, axis)) * 32767.0f);
    }
}
