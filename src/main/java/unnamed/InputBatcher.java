/*
 * Collects a remote session's input events and sends them in batches from its own thread
 * (cylenor-input), so touch and key handlers never wait for the native call. Events that must go
 * at once (buttons, keys, wheel, text) are sent right away together with everything queued before
 * them; movement is held for up to FLUSH_DELAY_MS so that many moves go in one command, and a
 * mouse move replaces a mouse move still waiting, since only the latest position matters.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;

import org.json.JSONArray;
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
}
