package unnamed;

import android.util.Log;

import app.cylenor.android.core.Native;

import org.json.JSONObject;

/**
 * Sends requests to the native host and remembers, per thread, whether the last one went through,
 * because Native.hostCall itself returns nothing. A call counts as done when the handle is live
 * and the native side accepted it without throwing; an offerFiles call also needs someone to take
 * the files, that is a connected controller that is not view-only.
 */
public final class HostCalls {
    private static final ThreadLocal<Boolean> LAST_CALL_OK = new ThreadLocal<>();

    private HostCalls() {
    }

    public static void call(long handle, String request) {
        boolean ok = false;
        if (handle != 0) {
            try {
                Native.hostCall(handle, request);
                ok = !"offerFiles".equals(new JSONObject(request).optString("op")) || hasReceiver();
            } catch (Exception e) {
                Log.w("cylenor", "host call failed: " + e);
            }
        }
        LAST_CALL_OK.set(ok);
    }

    /** Whether the last call made on this thread went through; false before any call. */
    public static boolean lastCallOk() {
        return Boolean.TRUE.equals(LAST_CALL_OK.get());
    }

    private static boolean hasReceiver() {
        HostStatus status = (HostStatus) HostStateStore.state.getValue();
        for (Object item : status.controllers) {
            if (!((Controller) item).viewOnly) {
                return true;
            }
        }
        return false;
    }
}
