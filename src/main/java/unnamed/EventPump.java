package unnamed;

import android.util.Log;

import app.cylenor.android.core.Native;
import app.cylenor.android.host.HostService;
import app.cylenor.android.host.InputService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Body of the cylenor-host-events thread (kind 1, the only kind): polls the native host started
 * with handle until HostService drops that handle. Controller input goes straight to the
 * accessibility InputService, key-frame requests and stream settings go to the screen capturer,
 * and every other event goes to HostService.handleHostEvent, which ignores types it does not
 * know.
 */
public final class EventPump implements Runnable, Function0<Unit> {
    private static final int POLL_MS = 500;

    public final HostService service;
    public final long handle;
    public final byte kind;

    public EventPump(HostService service, long handle, byte kind) {
        this.service = service;
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        while (service.hostHandle == handle) {
            long started = System.nanoTime();
            String text;
            try {
                text = Native.hostPollEvent(handle, POLL_MS);
            } catch (RuntimeException e) {
                Log.w("cylenor", "host events ended: " + e);
                return;
            }
            try {
                if (text == null) {
                    // An early null means the native side has no events for this handle at all;
                    // wait a little so a host being stopped is not polled in a tight loop.
                    if (System.nanoTime() - started < 20_000_000L) {
                        Thread.sleep(50);
                    }
                    continue;
                }
                dispatch(new JSONObject(text));
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                Log.w("cylenor", "bad host event " + text + ": " + e);
            }
        }
    }

    private void dispatch(JSONObject event) throws Exception {
        ScreenCapturer capture = service.capture;
        switch (event.optString("type")) {
            case "input": {
                // Input of controllers: only injected while the accessibility service is connected.
                JSONArray events = event.optJSONArray("events");
                InputService input = InputService.instance;
                InputInjector injector = input != null ? input.inputHandler : null;
                if (events != null && injector != null) {
                    injector.submit(events);
                }
                return;
            }
            case "keyframe":
                if (capture != null) {
                    capture.requestKeyFrame();
                }
                return;
            case "config": {
                JSONObject config = event.optJSONObject("config");
                if (capture != null && config != null) {
                    capture.applyConfig(config);
                }
                return;
            }
            default:
                HostService.handleHostEvent(service, handle, event);
        }
    }
}
