/*
 * Collects a remote session's input events and sends them in batches from its own thread
 * (cylenor-input), so touch and key handlers never wait for the native call. Events that must go
 * at once (buttons, keys, wheel, text) are sent right away together with everything queued before
 * them; movement is held for up to FLUSH_DELAY_MS so that many moves go in one command, and a
 * mouse move replaces a mouse move still waiting, since only the latest position matters. The
 * typed events of a gamepad and of a key combination are built here too.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Input batching for a session. */
public final class InputBatcher {
    public static final long FLUSH_DELAY_MS = 8L;

    public final Transform sink;
    public final HandlerThread inputThread;
    public final Handler inputHandler;
    private final InputFlushTask delayedFlush;
    private JSONArray pending = new JSONArray();
    private boolean flushScheduled;

    public InputBatcher(Transform sink) {
        this.sink = sink;
        this.inputThread = new HandlerThread("cylenor-input");
        this.inputThread.start();
        this.inputHandler = new Handler(this.inputThread.getLooper());
        this.delayedFlush = new InputFlushTask(this, (byte) 0);
    }

    public final void enqueue(List events, boolean flush) {
        synchronized (this) {
            for (Object event : events) {
                JSONObject json = event instanceof JSONObject ? (JSONObject) event : null;
                int last = pending.length() - 1;
                if (json != null && "mouseMove".equals(json.optString("type")) && last >= 0
                        && "mouseMove".equals(pending.optJSONObject(last).optString("type"))) {
                    try {
                        pending.put(last, json);
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException(e);
                    }
                } else {
                    pending.put(event);
                }
            }
            if (flush) {
                inputHandler.removeCallbacks(delayedFlush);
                flushScheduled = false;
                inputHandler.post(new InputFlushTask(this, (byte) 0));
            } else if (!flushScheduled) {
                flushScheduled = true;
                inputHandler.postDelayed(delayedFlush, FLUSH_DELAY_MS);
            }
        }
    }

    /** Sends what is queued, if anything; runs on the input thread. */
    public final void flush() {
        JSONArray batch;
        synchronized (this) {
            flushScheduled = false;
            if (pending.length() == 0) {
                return;
            }
            batch = pending;
            pending = new JSONArray();
        }
        sink.transform(batch);
    }

    /** An input event of the given type: {"type": type}. */
    public static JSONObject createTypedJson(String type) {
        try {
            return new JSONObject().put("type", type);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One gamepad's state as an input event. */
    public static JSONObject createGamepadJson(int pad, PadState state) {
        try {
            return createTypedJson("gamepad").put("pad", pad).put("buttons", state.buttons)
                    .put("leftTrigger", state.leftTrigger).put("rightTrigger", state.rightTrigger)
                    .put("leftX", state.leftX).put("leftY", state.leftY)
                    .put("rightX", state.rightX).put("rightY", state.rightY);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A key combination: every key pressed in order, then released in reverse order. */
    public static List<JSONObject> buildKeyEvents(List<String> codes) {
        ArrayList<JSONObject> events = new ArrayList<>();
        try {
            for (String code : codes) {
                events.add(createTypedJson("key").put("code", code).put("down", true));
            }
            for (int i = codes.size() - 1; i >= 0; i--) {
                events.add(createTypedJson("key").put("code", codes.get(i)).put("down", false));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return events;
    }
}
