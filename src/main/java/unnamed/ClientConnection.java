/*
 * The app's one controller link to the relay server, shared by remote sessions and terminals. The
 * native link (Native.ctlStart) is started when the first user needs it: acquire counts a user,
 * release drops one, and setForeground holds the link while the app is on screen (pending). With
 * no user and no hold, the link is stopped after IDLE_TIMEOUT_MS by TaskRunnable kind 10. A thread
 * polls the link's events: "server" moves state between connecting, ready and failed,
 * "serverTrust" pins the server's fingerprint in the settings on first use, "hostOnline" tells
 * waiting sessions that a host came online, and "identity" adopts the device key. handle is zeroed
 * under lock before ctlStop, so a session that compares it with the handle it connected with sees
 * the restart.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import app.cylenor.android.core.Native;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.json.JSONException;
import org.json.JSONObject;

/** Controller link shared by sessions and terminals. */
public final class ClientConnection {
    /** How long an unused link stays up, so a quick retry does not start a new one. */
    public static final long IDLE_TIMEOUT_MS = 30000L;

    /** Guards handle, activeCount, pending and the start and stop of the link. */
    public final Object lock = new Object();
    public final AppConfigStore settings;
    /** The native controller handle; 0 while there is no link. */
    public volatile long handle;
    /** Users between acquire and release. */
    public int activeCount;
    /** Set while the app is on screen: the link is kept up without users. */
    public boolean pending;
    /** A LinkState; ConnectionIdle while there is no link. */
    public final EventChannel state = new EventChannel(ConnectionIdle.INSTANCE);
    /** Ids of hosts the relay announced online; a session waiting after hostOffline listens. */
    public final MutableSharedFlow hostOnline = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable idleStop = new TaskRunnable(this, (byte) 10);

    public ClientConnection(AppConfigStore settings) {
        this.settings = settings;
    }

    /** Counts a user and starts the link if there is none. */
    public final void acquire() {
        synchronized (lock) {
            activeCount++;
            handler.removeCallbacks(idleStop);
            if (handle == 0L) {
                reconnect();
            }
        }
    }

    /** Drops a user; the last one arms the idle shutdown. */
    public final void release() {
        synchronized (lock) {
            if (activeCount > 0) {
                activeCount--;
            }
            scheduleIdleStop();
        }
    }

    /** Holds the link while the app is in the foreground; leaving it arms the idle shutdown. */
    public final void setForeground(boolean foreground) {
        synchronized (lock) {
            pending = foreground;
            if (foreground) {
                handler.removeCallbacks(idleStop);
                if (handle == 0L) {
                    reconnect();
                }
            } else {
                scheduleIdleStop();
            }
        }
    }

    private void scheduleIdleStop() {
        if (!pending && activeCount == 0 && handle != 0L) {
            handler.removeCallbacks(idleStop);
            handler.postDelayed(idleStop, IDLE_TIMEOUT_MS);
        }
    }

    /**
     * Starts a native link from the current settings unless one exists. A config the native side
     * refuses leaves handle at 0 and publishes a "failed" LinkFailed.
     */
    public final void reconnect() {
        synchronized (lock) {
            if (handle != 0L) {
                return;
            }
            state.setValue(LinkConnecting.INSTANCE);
            long started;
            try {
                started = Native.ctlStart(buildConfig().toString());
            } catch (Exception e) {
                Log.w("cylenor", "can't start the controller: " + e.getMessage());
                state.setValue(new LinkFailed(ErrorParser.fromJson(errorJson("failed", String.valueOf(e.getMessage())))));
                return;
            }
            if (started == 0L) {
                state.setValue(new LinkFailed(ErrorParser.fromJson(errorJson("failed", "no controller handle"))));
                return;
            }
            handle = started;
            Thread thread = new Thread(() -> pollEvents(started), "cylenor-ctl-events");
            thread.setDaemon(true);
            thread.start();
            // A link started without users (a settings change after the last release) still
            // stops when idle.
            scheduleIdleStop();
        }
    }

    /** The ctlStart config: relay, certificate pin and trust, this device's name and identity. */
    public final JSONObject buildConfig() throws Exception {
        Settings2 s = settings.getSettings();
        return new JSONObject().put("server", s.server).put("serverFallback", s.serverFallback).put("fingerprint", s.fingerprint).put("trust", s.toTrustedJson()).put("name", settings.getDisplayName()).put("os", "Android " + Build.VERSION.RELEASE).put("version", "0.4.4").put("identity", settings.getOrCreateId());
    }

    /** Reads the link's events until handle no longer is the one they belong to. */
    public final void pollEvents(long started) {
        while (handle == started) {
            long before = SystemClock.elapsedRealtime();
            String event;
            try {
                event = Native.ctlPollEvent(started, 1000);
            } catch (Throwable thrown) {
                Log.w("cylenor", "polling the controller failed: " + thrown);
                return;
            }
            if (event == null) {
                // A poll that gives up at once must not spin.
                if (SystemClock.elapsedRealtime() - before < 50L) {
                    SystemClock.sleep(100L);
                }
                continue;
            }
            try {
                handleEvent(started, new JSONObject(event));
            } catch (Exception e) {
                Log.w("cylenor", "bad controller event: " + e);
            }
        }
    }

    public final void handleEvent(long started, JSONObject event) throws JSONException {
        switch (event.optString("type")) {
            case "server": {
                JSONObject server = event.optJSONObject("state");
                if (server == null) {
                    return;
                }
                String name = server.optString("state");
                LinkState next;
                if (name.equals("connected")) {
                    next = LinkReady.INSTANCE;
                } else if (name.equals("connecting")) {
                    next = LinkConnecting.INSTANCE;
                } else if (name.equals("idle")) {
                    next = ConnectionIdle.INSTANCE;
                } else {
                    JSONObject reason = server.optJSONObject("reason");
                    next = new LinkFailed(ErrorParser.fromJson(reason != null ? reason : errorJson("serverLost", name)));
                }
                // Events of a link that was replaced meanwhile are dropped.
                synchronized (lock) {
                    if (handle == started) {
                        state.setValue(next);
                    }
                }
                return;
            }
            case "serverTrust": {
                String server = event.optString("server");
                String fp = event.optString("fp");
                // Trust on first use: the relay's fingerprint is pinned for this server.
                if (!server.trim().isEmpty() && !fp.trim().isEmpty()) {
                    settings.update(value -> Settings2.copy((Settings2) value, null, null, server, fp, null, null, null, false, false, null, null, false, false, false, false, false, false, 0, null, false, 0, false, null, null, null, false, 0, false, false, 1073741799));
                }
                return;
            }
            case "hostOnline": {
                String id = event.optString("id");
                if (!id.isEmpty()) {
                    hostOnline.tryEmit(id);
                }
                return;
            }
            case "identity":
                settings.setId(event.optString("key"));
                return;
            default:
                return;
        }
    }

    private static JSONObject errorJson(String kind, String detail) {
        try {
            return new JSONObject().put("kind", kind).put("detail", detail);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
