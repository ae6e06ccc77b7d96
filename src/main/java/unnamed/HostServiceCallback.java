package unnamed;

import android.util.Log;

import app.cylenor.android.host.HostService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Status callback the host service hands to its capture helpers. Variant 4 serves AudioCapture: a
 * failure is logged and sent to the native host as {"op":"audio","failure":...} so the viewers can
 * tell why there is no sound, and a later successful start sends the op with a null failure.
 */
public final class HostServiceCallback implements CaptureStatusListener {
    public final HostService service;
    public final byte variant;

    public HostServiceCallback(HostService service, byte variant) {
        this.service = service;
        this.variant = variant;
    }

    @Override
    public final void onStatus(String failure) {
        if (failure != null) {
            Log.w("cylenor", "audio capture: " + failure);
        }
        try {
            String request = new JSONObject().put("op", variant == 4 ? "audio" : "capture")
                    .put("failure", failure != null ? failure : JSONObject.NULL).toString();
            HostCalls.call(service.hostHandle, request);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
