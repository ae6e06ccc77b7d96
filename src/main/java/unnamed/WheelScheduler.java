/*
 * Smooth wheel of a session view: wheel units wait in accumX/accumY and flush sends them over a
 * few frames (a third of what is left each FRAME_MS, at least one unit), so a notch scrolls the
 * host smoothly instead of jumping. pending is the scheduled next step; cancel drops what is left.
 */
package unnamed;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/** Smooth wheel sender. */
public final class WheelScheduler {
    public static final long FRAME_MS = 16L;

    public final SessionInputSender sender;
    public final ValueSupplier step;
    public float accumX;
    public float accumY;
    public DelayedRunnable pending;

    public WheelScheduler(SessionInputSender sender, ValueSupplier step) {
        this.sender = sender;
        this.step = step;
    }

    public final void cancel() {
        sender.cancelScheduled(pending);
        pending = null;
        accumX = 0.0f;
        accumY = 0.0f;
    }

    public final void flush() {
        pending = null;
        int dx = portion(accumX);
        int dy = portion(accumY);
        if (dx == 0 && dy == 0) {
            return;
        }
        accumX -= dx;
        accumY -= dy;
        RemoteSession session = sender.surface.session.session;
        if (session != null) {
            try {
                JSONObject event = new JSONObject().put("type", "wheel").put("dx", Math.max(-32000, Math.min(32000, dx)))
                        .put("dy", Math.max(-32000, Math.min(32000, dy)));
                session.sendInput(Collections.singletonList(event), true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        if (Math.abs(accumX) >= 1.0f || Math.abs(accumY) >= 1.0f) {
            pending = sender.scheduleDelayed(FRAME_MS, step);
        }
    }

    /** The whole units to send now out of amount. */
    private static int portion(float amount) {
        int whole = (int) amount;
        if (whole == 0) {
            return 0;
        }
        int part = (int) (amount / 3.0f);
        if (part == 0) {
            part = whole > 0 ? 1 : -1;
        }
        return part;
    }
}
