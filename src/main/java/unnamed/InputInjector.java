package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import app.cylenor.android.host.InputService;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plays the controllers' input events on this device through the accessibility InputService.
 * Events arrive from the host event thread (submit) and run in order on this injector's handler
 * thread. Fingers and the held left mouse button become gesture strokes that are continued as
 * they move (moves are batched for a frame, TaskRunner 1); wheel turns are gathered for a moment
 * and played as one swipe at the cursor (TaskRunner 2); keys and text go to the focused text field
 * through node actions; system actions and Escape/back become global actions. Gamepad events have
 * no accessibility equivalent and are dropped.
 */
public final class InputInjector {
    private static final long MOVE_FLUSH_MS = 16;
    private static final long WHEEL_FLUSH_MS = 50;
    /** Wheel units of one notch, and the share of the screen one notch scrolls. */
    private static final float WHEEL_NOTCH = 120f;
    private static final float NOTCH_SCREEN_SHARE = 0.125f;
    private static final int MOUSE_POINTER = Integer.MIN_VALUE;

    public final InputService service;
    public final HandlerThread handlerThread;
    public final Handler handler;
    public final ConcurrentLinkedQueue<JSONObject> pending = new ConcurrentLinkedQueue<>();
    /** Pointers held down (fingers by id, the left mouse button), in the order they went down. */
    public final LinkedHashMap<Integer, Stroke> pointers = new LinkedHashMap<>();
    public int wheelDeltaX;
    public int wheelDeltaY;
    public boolean wheelDispatching;
    private boolean moveScheduled;
    private float cursorX = -1f;
    private float cursorY = -1f;
    private final Set<String> heldKeys = new HashSet<>();

    public InputInjector(InputService service) {
        this.service = service;
        this.handlerThread = new HandlerThread("cylenor-input");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    /** Queues a batch of input events (the input event objects of a session) for this device. */
    public final void submit(JSONArray events) {
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            if (event != null) {
                pending.add(event);
            }
        }
        handler.post(new TaskRunner(this, (byte) 0));
    }

    public final void processPending() {
        JSONObject event;
        while ((event = pending.poll()) != null) {
            try {
                handle(event);
            } catch (RuntimeException e) {
                Log.w("cylenor", "can't inject " + event + ": " + e);
            }
        }
    }

    private void handle(JSONObject event) {
        Point screen = MediaCodecUtil.screenSize(service);
        switch (event.optString("type")) {
            case "mouseMove":
                moveCursor(screen, (float) clamp01(event.optDouble("x")) * (screen.x - 1),
                        (float) clamp01(event.optDouble("y")) * (screen.y - 1));
                return;
            case "mouseDelta": {
                float[] at = cursor(screen);
                moveCursor(screen, at[0] + event.optInt("dx"), at[1] + event.optInt("dy"));
                return;
            }
            case "mouseButton":
                mouseButton(screen, event.optString("button"), event.optBoolean("down"));
                return;
            case "wheel":
                wheelDeltaX += event.optInt("dx");
                wheelDeltaY += event.optInt("dy");
                if (!wheelDispatching) {
                    wheelDispatching = true;
                    handler.postDelayed(new TaskRunner(this, (byte) 2), WHEEL_FLUSH_MS);
                }
                return;
            case "touch":
                touch(event.optInt("id"), event.optString("phase"),
                        (float) clamp01(event.optDouble("x")) * (screen.x - 1),
                        (float) clamp01(event.optDouble("y")) * (screen.y - 1));
                return;
            case "key":
                key(event.optString("code"), event.optBoolean("down"));
                return;
            case "text":
                insertText(event.optString("text"));
                return;
            case "system":
                systemAction(event.optString("action"));
                return;
            case "releaseAll":
                releaseAll();
                return;
            default:
                // gamepad, gamepadRemoved and unknown events: nothing to inject them with
        }
    }

    private static double clamp01(double value) {
        return Double.isNaN(value) ? 0.0 : Math.max(0.0, Math.min(1.0, value));
    }

    private float[] cursor(Point screen) {
        if (cursorX < 0f || cursorY < 0f) {
            // No position yet: the middle of the screen.
            cursorX = screen.x / 2f;
            cursorY = screen.y / 2f;
        }
        return new float[]{cursorX, cursorY};
    }

    private void moveCursor(Point screen, float x, float y) {
        cursorX = Math.max(0f, Math.min(screen.x - 1, x));
        cursorY = Math.max(0f, Math.min(screen.y - 1, y));
        Stroke mouse = pointers.get(MOUSE_POINTER);
        if (mouse != null) {
            mouse.moveTo(cursorX, cursorY);
            scheduleMove();
        }
    }

    private void mouseButton(Point screen, String button, boolean down) {
        switch (button) {
            case "left": {
                float[] at = cursor(screen);
                if (down) {
                    if (!pointers.containsKey(MOUSE_POINTER)) {
                        pointers.put(MOUSE_POINTER, new Stroke(at[0], at[1]));
                        dispatchPointers();
                    }
                } else {
                    release(MOUSE_POINTER, at[0], at[1]);
                }
                return;
            }
            case "right":
            case "back":
                // As with a mouse on Android itself, the secondary button goes back.
                if (down) {
                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                }
                return;
            case "middle":
                if (down) {
                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME);
                }
                return;
            default:
                // forward has no counterpart here
        }
    }

    private void touch(int id, String phase, float x, float y) {
        switch (phase) {
            case "down":
                if (pointers.containsKey(id)) {
                    release(id, x, y);
                }
                pointers.put(id, new Stroke(x, y));
                dispatchPointers();
                return;
            case "move": {
                Stroke stroke = pointers.get(id);
                if (stroke != null) {
                    stroke.moveTo(x, y);
                    scheduleMove();
                }
                return;
            }
            default:
                // up and cancel both end the stroke where the finger is; a dispatched gesture
                // cannot be taken back.
                release(id, x, y);
        }
    }

    private void release(int id, float x, float y) {
        Stroke stroke = pointers.get(id);
        if (stroke != null) {
            stroke.moveTo(x, y);
            stroke.down = false;
            dispatchPointers();
        }
    }

    private void scheduleMove() {
        if (!moveScheduled) {
            moveScheduled = true;
            handler.postDelayed(new TaskRunner(this, (byte) 1), MOVE_FLUSH_MS);
        }
    }

    public final void flushMove() {
        moveScheduled = false;
        dispatchPointers();
    }

    /**
     * Sends every pointer's movement since the last dispatch as one gesture. From API 26 the
     * strokes are continued while held; before that a stroke is sent whole when it is released.
     */
    private void dispatchPointers() {
        if (pointers.isEmpty()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        GestureDescription.Builder gesture = new GestureDescription.Builder();
        int strokes = 0;
        for (Stroke stroke : pointers.values()) {
            if (strokes >= GestureDescription.getMaxStrokeCount()) {
                break;
            }
            GestureDescription.StrokeDescription description;
            if (Build.VERSION.SDK_INT >= 26) {
                Path segment = new Path();
                segment.moveTo(stroke.sentX, stroke.sentY);
                segment.lineTo(stroke.x, stroke.y);
                long duration = Math.max(1L, Math.min(500L, now - stroke.sentTime));
                description = stroke.description == null
                        ? new GestureDescription.StrokeDescription(segment, 0, duration, stroke.down)
                        : stroke.description.continueStroke(segment, 0, duration, stroke.down);
            } else {
                if (stroke.down) {
                    continue;
                }
                long duration = Math.max(1L, Math.min(GestureDescription.getMaxGestureDuration(), now - stroke.downTime));
                description = new GestureDescription.StrokeDescription(stroke.path, 0, duration);
            }
            stroke.description = description;
            stroke.sentX = stroke.x;
            stroke.sentY = stroke.y;
            stroke.sentTime = now;
            gesture.addStroke(description);
            strokes++;
        }
        if (strokes > 0) {
            service.dispatchGesture(gesture.build(), null, handler);
        }
        Iterator<Stroke> it = pointers.values().iterator();
        while (it.hasNext()) {
            if (!it.next().down) {
                it.remove();
            }
        }
    }

    /** Plays the gathered wheel turns as one swipe at the cursor; content follows the wheel. */
    public final void dispatchWheel() {
        int dx = wheelDeltaX;
        int dy = wheelDeltaY;
        wheelDeltaX = 0;
        wheelDeltaY = 0;
        Point screen = MediaCodecUtil.screenSize(service);
        float[] at = cursor(screen);
        float endX = Math.max(0f, Math.min(screen.x - 1, at[0] - dx / WHEEL_NOTCH * screen.x * NOTCH_SCREEN_SHARE));
        float endY = Math.max(0f, Math.min(screen.y - 1, at[1] - dy / WHEEL_NOTCH * screen.y * NOTCH_SCREEN_SHARE));
        Path path = new Path();
        path.moveTo(at[0], at[1]);
        path.lineTo(endX, endY);
        // Slow enough to scroll by the distance rather than fling.
        GestureDescription.StrokeDescription stroke = new GestureDescription.StrokeDescription(path, 0, 300);
        service.dispatchGesture(new GestureDescription.Builder().addStroke(stroke).build(), null, handler);
    }

    private void key(String code, boolean down) {
        if (!down) {
            heldKeys.remove(code);
            return;
        }
        heldKeys.add(code);
        boolean shift = heldKeys.contains("ShiftLeft") || heldKeys.contains("ShiftRight");
        if (heldKeys.contains("ControlLeft") || heldKeys.contains("ControlRight")
                || heldKeys.contains("MetaLeft") || heldKeys.contains("MetaRight")) {
            switch (code) {
                case "KeyC":
                    focusedAction(AccessibilityNodeInfo.ACTION_COPY, null);
                    return;
                case "KeyX":
                    focusedAction(AccessibilityNodeInfo.ACTION_CUT, null);
                    return;
                case "KeyV":
                    focusedAction(AccessibilityNodeInfo.ACTION_PASTE, null);
                    return;
                case "KeyA": {
                    AccessibilityNodeInfo node = focusedEditable();
                    if (node != null) {
                        select(node, 0, currentText(node).length());
                    }
                    return;
                }
                default:
                    return;
            }
        }
        switch (code) {
            case "Escape":
            case "BrowserBack":
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                return;
            case "BrowserHome":
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME);
                return;
            case "AudioVolumeUp":
                systemAction("volumeUp");
                return;
            case "AudioVolumeDown":
                systemAction("volumeDown");
                return;
            case "Backspace":
                deleteText(-1);
                return;
            case "Delete":
                deleteText(1);
                return;
            case "Enter":
            case "NumpadEnter":
                enter();
                return;
            case "ArrowLeft":
                moveInText(AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY,
                        AccessibilityNodeInfo.MOVEMENT_GRANULARITY_CHARACTER, shift);
                return;
            case "ArrowRight":
                moveInText(AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY,
                        AccessibilityNodeInfo.MOVEMENT_GRANULARITY_CHARACTER, shift);
                return;
            case "ArrowUp":
                moveInText(AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY,
                        AccessibilityNodeInfo.MOVEMENT_GRANULARITY_LINE, shift);
                return;
            case "ArrowDown":
                moveInText(AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY,
                        AccessibilityNodeInfo.MOVEMENT_GRANULARITY_LINE, shift);
                return;
            case "Space":
                insertText(" ");
                return;
            default:
                // Letters and digits of a hardware keyboard on the controller type themselves.
                if (code.length() == 4 && code.startsWith("Key")) {
                    char letter = code.charAt(3);
                    insertText(String.valueOf(shift ? letter : Character.toLowerCase(letter)));
                } else if (code.length() == 6 && (code.startsWith("Digit") || code.startsWith("Numpad"))
                        && Character.isDigit(code.charAt(5))) {
                    insertText(code.substring(5));
                }
        }
    }

    private void systemAction(String action) {
        int global;
        switch (action) {
            case "back":
                global = AccessibilityService.GLOBAL_ACTION_BACK;
                break;
            case "home":
                global = AccessibilityService.GLOBAL_ACTION_HOME;
                break;
            case "recents":
                global = AccessibilityService.GLOBAL_ACTION_RECENTS;
                break;
            case "notifications":
                global = AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS;
                break;
            case "quickSettings":
                global = AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS;
                break;
            case "powerMenu":
                global = AccessibilityService.GLOBAL_ACTION_POWER_DIALOG;
                break;
            case "lockScreen":
                global = Build.VERSION.SDK_INT >= 28 ? AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN : 0;
                break;
            case "screenshot":
                global = Build.VERSION.SDK_INT >= 28 ? AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT : 0;
                break;
            case "volumeUp":
            case "volumeDown": {
                AudioManager audio = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        action.equals("volumeUp") ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return;
            }
            default:
                global = 0;
        }
        if (global == 0 || !service.performGlobalAction(global)) {
            Log.w("cylenor", "system action not available: " + action);
        }
    }

    private void releaseAll() {
        heldKeys.clear();
        for (Stroke stroke : pointers.values()) {
            stroke.down = false;
        }
        dispatchPointers();
        pointers.clear();
        wheelDeltaX = 0;
        wheelDeltaY = 0;
    }

    // ---- text through the focused field ----

    private AccessibilityNodeInfo focusedEditable() {
        AccessibilityNodeInfo node = service.findFocus(AccessibilityNodeInfo.FOCUS_INPUT);
        return node != null && node.isEditable() ? node : null;
    }

    private static String currentText(AccessibilityNodeInfo node) {
        if (Build.VERSION.SDK_INT >= 26 && node.isShowingHintText()) {
            return "";
        }
        CharSequence text = node.getText();
        return text == null ? "" : text.toString();
    }

    /** The selection as [start, end] within the text, the end of the text when there is none. */
    private static int[] selection(AccessibilityNodeInfo node, String text) {
        int start = node.getTextSelectionStart();
        int end = node.getTextSelectionEnd();
        if (start < 0 || end < 0) {
            return new int[]{text.length(), text.length()};
        }
        return new int[]{Math.min(Math.min(start, end), text.length()), Math.min(Math.max(start, end), text.length())};
    }

    private void insertText(String text) {
        AccessibilityNodeInfo node = focusedEditable();
        if (node == null || text.isEmpty()) {
            return;
        }
        String value = currentText(node);
        int[] range = selection(node, value);
        setText(node, value.substring(0, range[0]) + text + value.substring(range[1]), range[0] + text.length());
    }

    private void deleteText(int direction) {
        AccessibilityNodeInfo node = focusedEditable();
        if (node == null) {
            return;
        }
        String value = currentText(node);
        int[] range = selection(node, value);
        int start = range[0];
        int end = range[1];
        if (start == end) {
            if (direction < 0 && start > 0) {
                start = value.offsetByCodePoints(start, -1);
            } else if (direction > 0 && end < value.length()) {
                end = value.offsetByCodePoints(end, 1);
            } else {
                return;
            }
        }
        setText(node, value.substring(0, start) + value.substring(end), start);
    }

    private void enter() {
        AccessibilityNodeInfo node = focusedEditable();
        if (node == null) {
            return;
        }
        if (node.isMultiLine()) {
            insertText("\n");
        } else if (Build.VERSION.SDK_INT >= 30) {
            node.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER.getId());
        }
    }

    private void setText(AccessibilityNodeInfo node, String text, int cursor) {
        Bundle args = new Bundle();
        args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
        if (node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args)) {
            select(node, cursor, cursor);
        }
    }

    private static void select(AccessibilityNodeInfo node, int start, int end) {
        Bundle args = new Bundle();
        args.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, start);
        args.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, end);
        node.performAction(AccessibilityNodeInfo.ACTION_SET_SELECTION, args);
    }

    private void moveInText(int action, int granularity, boolean extend) {
        Bundle args = new Bundle();
        args.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_MOVEMENT_GRANULARITY_INT, granularity);
        args.putBoolean(AccessibilityNodeInfo.ACTION_ARGUMENT_EXTEND_SELECTION_BOOLEAN, extend);
        focusedAction(action, args);
    }

    private void focusedAction(int action, Bundle args) {
        AccessibilityNodeInfo node = service.findFocus(AccessibilityNodeInfo.FOCUS_INPUT);
        if (node != null) {
            node.performAction(action, args);
        }
    }

    /** One pointer held down: where it is, where the last dispatched segment ended, its stroke. */
    public static final class Stroke {
        public float x;
        public float y;
        public float sentX;
        public float sentY;
        public long sentTime;
        public final long downTime;
        public boolean down = true;
        public GestureDescription.StrokeDescription description;
        /** The whole way from down to now, for systems without continued strokes. */
        public final Path path = new Path();

        Stroke(float x, float y) {
            this.x = x;
            this.y = y;
            this.sentX = x;
            this.sentY = y;
            this.downTime = SystemClock.uptimeMillis();
            this.sentTime = downTime;
            path.moveTo(x, y);
            path.lineTo(x, y);
        }

        void moveTo(float toX, float toY) {
            x = toX;
            y = toY;
            path.lineTo(toX, toY);
        }
    }
}
