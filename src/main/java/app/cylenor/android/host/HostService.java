/*
 * Runs screen sharing as a foreground service. A START intent turns the granted projection result
 * into a MediaProjection, starts the native host with a JSON description of the device, builds a
 * ScreenCapturer and launches a HostServiceJob in a scope created here. EventPump reads host
 * events on a separate thread and feeds them to handleHostEvent. That method ignores any event
 * whose handle no longer matches hostHandle; otherwise it updates HostStateStore.state, the wake
 * lock, audio and video capture, and the notifications. stopSharing undoes everything in order:
 * host, audio, wake lock, capturer, projection, scope, then state and foreground. The STOP and
 * KICK_ALL intents come from notification actions built in this class.
 */
package app.cylenor.android.host;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Point;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.R;
import app.cylenor.android.core.Native;
import app.cylenor.android.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfigStore;
import unnamed.AudioCapture;
import unnamed.ByteBuffer2;
import unnamed.ChannelSupport;
import unnamed.ClipFiles;
import unnamed.Codec;
import unnamed.Controller;
import unnamed.ErrorInfo;
import unnamed.EventPump;
import unnamed.ForegroundCompat;
import unnamed.HostHandleSource;
import unnamed.HostServiceCallback;
import unnamed.HostServiceJob;
import unnamed.HostStateStore;
import unnamed.HostStatus;
import unnamed.MathUtils;
import unnamed.MediaCodecUtil;
import unnamed.OffsetMath;
import unnamed.PairingRecord;
import unnamed.ProjectionStopCallback;
import unnamed.HostCredentials;
import unnamed.ScreenCapturer;
import unnamed.ServerConnected;
import unnamed.ServerDisconnected;
import unnamed.ServerIdle;
import unnamed.ServerState;
import unnamed.Settings2;
import unnamed.TextMutator;
import unnamed.StringUtils;
import kotlin.collections.EmptyList;
import unnamed.ScopeFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlinx.coroutines.Dispatchers;
import unnamed.EventChannel;
import unnamed.AppUiUtils;
import unnamed.ContextElements;
import unnamed.CoroutineHelpers;
import kotlinx.coroutines.SupervisorKt;

public final class HostService extends Service {
    /**
     * Set only after onStartCommand has obtained a projection. stopSharing clears it only when it
     * still refers to this service.
     */
    public static volatile HostService instance;

    /**
     * Main-thread handler on which the projection callback is registered.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Native host handle, 0 when no host runs. It is volatile because the event thread compares it
     * in handleHostEvent with the handle its host was started with.
     */
    public volatile long hostHandle = 0;
    /**
     * Non-null only while sharing. A repeated START checks it to avoid restarting, and KICK_ALL or
     * an unknown intent stops the service when it is null.
     */
    public MediaProjection projection;
    public ScreenCapturer capture;
    public AudioCapture audioCapture;
    public PowerManager.WakeLock wakeLock;
    /**
     * Created in onStartCommand for the HostServiceJob, passed to ScopeFactory.cancel in stopSharing, then
     * cleared.
     */
    public CoroutineScope scope;
    /**
     * Guards the wake lock and audio capture between the event thread and stopHost.
     */
    private final Object teardownLock = new Object();

    public final CylenorApp app() {
        return (CylenorApp) getApplication();
    }



    // ---------- lifecycle (Service) ----------

    @Override
    public final IBinder onBind(Intent intent) {
        // The service cannot be bound; it is driven only by intents arriving at onStartCommand.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action and falls through to the final check, which stops the
        // service when no projection exists.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                // STOP comes from the action on the sharing notification and tears everything
                // down, even if little is running.
                case "app.cylenor.android.STOP":
                    stopSharing(null);
                    return START_NOT_STICKY;
                case "app.cylenor.android.START": {
                    // The service enters the foreground before the projection is requested. With
                    // no code and zero viewers, the notification shows the idle title and the
                    // connecting text.
                    Notification startNotification = createNotification(null, 0);
                    if (Build.VERSION.SDK_INT >= 29) {
                        ForegroundCompat.start(this, startNotification);
                    } else {
                        startForeground(1, startNotification);
                    }
                    // A START while a projection already exists only refreshes the foreground
                    // notification and keeps the running session.
                    if (projection == null) {
                        int code = intent.getIntExtra("resultCode", 0);
                        Intent data = intent.getParcelableExtra("data");
                        MediaProjectionManager mgr = (MediaProjectionManager)
                                getSystemService(MEDIA_PROJECTION_SERVICE);
                        MediaProjection proj;
                        Object result1;
                        // A missing data extra and an exception from getMediaProjection both end
                        // as null: the exception is first wrapped in a Result.Failure and then mapped to null
                        // below, so one null check covers every failure.
                        if (data != null) {
                            try {
                                result1 = mgr.getMediaProjection(code, data);
                            } catch (Throwable th) {
                                result1 = new Failure(th);
                            }
                        } else {
                            result1 = null;
                        }
                        if (result1 instanceof Failure) {
                            result1 = null;
                        }
                        proj = (MediaProjection) result1;
                        // Without a projection, sharing is stopped with the error string as the
                        // reason given to stopSharing.
                        if (proj == null) {
                            Log.w("cylenor", "no media projection");
                            stopSharing(getString(R.string.notif_err));
                            return START_NOT_STICKY;
                        }
                        projection = proj;
                        proj.registerCallback(new ProjectionStopCallback(this, proj), handler);
                        instance = this;
                        {
                            // A new HostStatus is published under the store's lock before the host
                            // starts, so events from the new host update a fresh state.
                            synchronized (HostStateStore.INSTANCE) {
                                EventChannel eventChannel = HostStateStore.state;
                                eventChannel.setValue(new HostStatus(126, null, true));
                            }
                        }
                        // startHost runs before the capturer is built. If the host fails to start,
                        // hostHandle stays 0 and sharing carries on with the failure recorded in
                        // the state.
                        startHost();
                        capture = new ScreenCapturer(this, proj, new HostHandleSource(this, (byte) 0));
                        scope = ScopeFactory.create(ContextElements.plus(
                                SupervisorKt.SupervisorJob(null),
                                Dispatchers.getMain()));
                        CoroutineHelpers.launch(scope, null, new HostServiceJob((byte) 2, null, this), 3);
                        Log.i("cylenor", "screen sharing started");
                    }
                    return START_NOT_STICKY;
                }
                // KICK_ALL comes from the action on a new-controller notification; without a
                // projection there is nothing to kick, so the service just stops.
                case "app.cylenor.android.KICK_ALL":
                    if (projection == null) {
                        stopSelf();
                    } else {
                        kickAll();
                    }
                    return START_NOT_STICKY;
            }
        }
        // Any other or missing action keeps the service alive only while a projection exists.
        if (projection == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        // Tears sharing down if the system destroys the service while a projection is still set.
        if (projection != null) stopSharing(null);
        super.onDestroy();
    }

    // ---------- native host ----------

    public final void startHost() {
        // Builds the JSON config the native host starts from: server settings and trust, device
        // name and OS, a saved code and secret to reclaim, one display sized to the screen, codec
        // names, input and touch availability, the global actions, identity and pairing. If
        // Native.hostStart throws IllegalArgumentException, the failure goes into the state as a
        // disconnected server and is not rethrown. On success the handle is stored and an
        // EventPump thread starts with that same handle.
        try {
            Settings2 s = app().getSettings().getSettings();
            // reclaim the previous code, if one was saved
            HostCredentials saved = app().getHostCodes().readCredentials();
            Point screen = MediaCodecUtil.screenSize(this);
            List<Object> codecs = new ArrayList<>();
            // Only the codec names from ScreenCapturer.codecList go into the config.
            for (Codec c : (List<Codec>) ScreenCapturer.codecList.getValue()) {
                codecs.add(c.name);
            }
            List<String> actions = new ArrayList<>(Arrays.asList(
                    "back", "home", "recents", "notifications", "quickSettings", "powerMenu"));
            // screenshot and lockScreen are offered only from API 28, the level at which Android
            // added those accessibility global actions.
            if (Build.VERSION.SDK_INT >= 28) {
                actions.addAll(Arrays.asList("screenshot", "lockScreen"));
            }
            actions.addAll(Arrays.asList("volumeUp", "volumeDown"));
            // The pairing state may be null; it is then sent as JSON null.
            PairingRecord pairing = (PairingRecord) app().getPairing().state.getValue();
            JSONObject config = new JSONObject()
                    .put("server", s.server).put("serverFallback", s.serverFallback)
                    .put("fingerprint", s.fingerprint).put("trust", s.toTrustedJson())
                    .put("name", app().getSettings().getDisplayName())
                    .put("os", "Android " + Build.VERSION.RELEASE)
                    .put("version", "0.4.4")
                    .put("reclaim", saved == null ? JSONObject.NULL :
                            new JSONObject().put("code", saved.code).put("secret", saved.secret))
                    // only the primary display is advertised
                    .put("displays", new JSONArray().put(new JSONObject()
                            .put("index", 0).put("name", "Screen").put("x", 0).put("y", 0)
                            .put("width", screen.x)
                            .put("height", screen.y).put("primary", true)))
                    .put("codecs", new JSONArray(codecs))
                    .put("input", MediaCodecUtil.isInputEnabled(this)).put("touch", Build.VERSION.SDK_INT >= 26)
                    .put("actions", new JSONArray(actions))
                    .put("identity", app().getSettings().getOrCreateId())
                    .put("pairing", pairing != null ? pairing.toJson() : JSONObject.NULL);
            long started;
            try {
                String f = config.toString();
                started = Native.hostStart(f);
            } catch (IllegalArgumentException ex) { // invalid → report the failure
                Log.w("cylenor", "can't start the host: " + ex.getMessage());
                // Only the server entry of the state is replaced, with a disconnected state
                // carrying the message. hostHandle stays 0 and no event thread is started.
                ErrorInfo error = new ErrorInfo(60, "failed", ex.getMessage());
                synchronized (HostStateStore.INSTANCE) {
                    EventChannel eventChannel2 = HostStateStore.state;
                    HostStatus status = (HostStatus) eventChannel2.getValue();
                    eventChannel2.setValue(HostStatus.copy(status, null, new ServerDisconnected(error), null,
                            false, null, 123));
                }
                return;
            }

            // Stored before the event thread starts, so the first events already pass the handle
            // check.
            hostHandle = started;
            // When a code is being reclaimed, it is shown at once instead of waiting for the
            // registered event.
            if (saved != null) {
                synchronized (HostStateStore.INSTANCE) {
                    EventChannel eventChannel1 = HostStateStore.state;
                    HostStatus status = (HostStatus) eventChannel1.getValue();
                    eventChannel1.setValue(HostStatus.copy(status, String.valueOf(saved.code), null, null,
                            false, null, 125));
                }
            }

            // events of this host are read on their own thread
            AppUiUtils.startNamedThread("cylenor-host-events", new EventPump(this, started, (byte) 1), 21);
        } catch (JSONException e) {
            // The JSON calls are wrapped so that JSONException escapes unchecked; rethrowUnchecked
            // never returns normally.
            throw rethrowUnchecked(e);
        }
    }

    public final void stopHost() {
        // hostHandle is zeroed before the native host stops, so events still arriving from the old
        // host fail the check in handleHostEvent. Audio capture is then stopped with a wait of up
        // to one second, the wake lock is released, and the server and controller entries of the
        // state are replaced.
        try {
            // Read and zeroed first, so a second call finds 0 and skips hostStop.
            long h = hostHandle;
            hostHandle = 0;
            if (h != 0) Native.hostStop(h);
            synchronized (teardownLock) {
                AudioCapture audio = audioCapture;
                if (audio != null) {
                    audio.running = false;
                    // Interrupting before join lets a waiting audio thread wake; join gives up after
                    // 1000 ms and the field is cleared either way.
                    audio.thread.interrupt();
                    audio.thread.join(1000L);
                }
                audioCapture = null;
                PowerManager.WakeLock lock = wakeLock;
                if (lock != null && lock.isHeld()) lock.release();
                wakeLock = null;
            }
            synchronized (HostStateStore.INSTANCE) {
                EventChannel eventChannel = HostStateStore.state;
                HostStatus status = (HostStatus) eventChannel.getValue();
                eventChannel.setValue(HostStatus.copy(status, null, ServerIdle.INSTANCE, EmptyList.INSTANCE, false, null, 99));
            }
        } catch (InterruptedException e) {
            throw rethrowUnchecked(e);
        }
    }

    public final void kickAll() {
        // Sends a kickAll op to the running host; does nothing while hostHandle is 0.
        try {
            long h = hostHandle;
            if (h == 0) return;
            String json = new JSONObject().put("op", "kickAll").toString();
            Native.hostCall(h, json);
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    /** Handles one event of the native host; events of a host that has been stopped since are ignored. */
    @SuppressWarnings("unchecked")
    public static final void handleHostEvent(HostService service, long handle, JSONObject event)
            throws InterruptedException, JSONException {
        // stopHost sets hostHandle to 0, so nothing from a stopped host is applied after that
        // point.
        if (service.hostHandle != handle) {
            return;
        }
        // A missing type gives an empty string from optString; like any unknown type, it reaches
        // default and is ignored.
        switch (event.optString("type")) {
            case "registered": {
                // The code and secret are saved so the next startHost sends them as reclaim. The
                // code is also put into the state and the notification.
                int code = event.getInt("code");
                ByteBuffer2 codes = service.app().getHostCodes();
                String secret = event.getString("secret");
                codes.writeCredentials(new HostCredentials(secret, code));
                synchronized (HostStateStore.INSTANCE) {
                    EventChannel eventChannel = HostStateStore.state;
                    HostStatus status = (HostStatus) eventChannel.getValue();
                    eventChannel.setValue(HostStatus.copy(status, String.valueOf(code), null, null, false, null, 125));
                }
                service.updateNotification();
                return;
            }
            // Each event carries the full current list, which replaces the old one. Fields missing
            // from an item become empty strings or false.
            case "controllers": {
                JSONArray list = event.optJSONArray("list");
                if (list == null) {
                    list = new JSONArray();
                }
                List<Controller> controllers = new ArrayList<>(list.length());
                for (int index = 0; index < list.length(); index++) {
                    JSONObject item = list.getJSONObject(index);
                    controllers.add(new Controller(item.optString("id"), item.optString("key"),
                            item.optString("name"), item.optString("ip"), item.optString("safety"),
                            item.optBoolean("justPaired"), item.optBoolean("viewOnly")));
                }
                // The IDs of the previous list are collected before the state is replaced, so only
                // newly appearing controllers are announced below.
                Set<String> previousIds = new HashSet<>();
                for (Controller controller : (Iterable<Controller>)
                        ((HostStatus) HostStateStore.state.getValue()).controllers) {
                    previousIds.add(controller.id);
                }
                synchronized (HostStateStore.INSTANCE) {
                    EventChannel eventChannel = HostStateStore.state;
                    HostStatus status = (HostStatus) eventChannel.getValue();
                    eventChannel.setValue(HostStatus.copy(status, null, null, controllers, false, null, 119));
                }
                // keep the screen on while anyone is connected
                synchronized (service.teardownLock) {
                    PowerManager.WakeLock lock = service.wakeLock;
                    // The wake lock is held only while the list is non-empty. A lock that is already
                    // held is kept rather than renewed. The timeout of 4*60*60*1000 = 14,400,000 ms
                    // (four hours) releases it if an empty list never arrives.
                    if (controllers.isEmpty()) {
                        if (lock != null && lock.isHeld()) lock.release();
                        service.wakeLock = null;
                    } else if (service.hostHandle == handle && (lock == null || !lock.isHeld())) {
                        PowerManager powerManager = (PowerManager) service.getSystemService(POWER_SERVICE);
                        PowerManager.WakeLock newLock = powerManager.newWakeLock(
                                PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                                "cylenor:viewers");
                        // One switch, not a count: this thread and stopHost may both release it.
                        newLock.setReferenceCounted(false);
                        newLock.acquire(4 * 60 * 60 * 1000L);
                        service.wakeLock = newLock;
                    }
                }
                service.updateNotification();
                // announce controllers that weren't connected before
                for (Controller controller : controllers) {
                    if (previousIds.contains(controller.id)) {
                        continue;
                    }
                    // Each new controller gets its own high-importance notification on the
                    // connections channel, which is created the first time it is needed.
                    NotificationManager nm = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel("connections") == null) {
                        ChannelSupport.prepare();
                        nm.createNotificationChannel(new NotificationChannel("connections",
                                service.getString(2131361891), NotificationManager.IMPORTANCE_HIGH));
                    }
                    // Request codes 2 and 3 keep these PendingIntents apart from codes 0 and 1
                    // used by the sharing notification.
                    PendingIntent open = PendingIntent.getActivity(service, 2,
                            new Intent(service, MainActivity.class).putExtra("tab", 1)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    PendingIntent kick = PendingIntent.getService(service, 3,
                            new Intent(service, HostService.class).setAction("app.cylenor.android.KICK_ALL"),
                            PendingIntent.FLAG_IMMUTABLE);
                    String name = controller.name;
                    // When StringUtils.isBlank reports the name, a string resource is shown in its place.
                    if (StringUtils.isBlank(name)) {
                        name = service.getString(2131362414);
                    }
                    // The access label reflects both the controller's viewOnly flag and whether
                    // input is enabled on this device.
                    int access = !controller.viewOnly && MediaCodecUtil.isInputEnabled(service)
                            ? 2131361885
                            : 2131361886;
                    String text = service.getString(2131361888, service.getString(access), controller.ip,
                            controller.safety);
                    Notification.Builder builder;
                    if (Build.VERSION.SDK_INT >= 26) {
                        ChannelSupport.prepare();
                        builder = new Notification.Builder(service, "connections");
                    } else {
                        builder = new Notification.Builder(service)
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setDefaults(Notification.DEFAULT_ALL);
                    }
                    Notification notification = builder
                            .setSmallIcon(R.drawable.stat_cylenor)
                            .setContentTitle(service.getString(controller.justPaired ? 2131361887 : 2131361889, name))
                            .setContentText(text)
                            .setStyle(new Notification.BigTextStyle().bigText(text))
                            .setContentIntent(open)
                            .setCategory(Notification.CATEGORY_STATUS)
                            .setShowWhen(true)
                            .setAutoCancel(true)
                            .setOnlyAlertOnce(true)
                            .addAction(new Notification.Action.Builder(null, service.getString(2131362311), kick)
                                    .build())
                            .build();
                    // The ID is the low 16 bits of the key's hash plus 1000. For example, hash
                    // 0x12345 gives 0x2345 = 9029, and 9029 + 1000 = 10029. IDs therefore fall in
                    // 1000..66535 and never equal 1, the sharing notification's ID, and keys with
                    // equal low bits reuse one notification.
                    nm.notify((controller.key.hashCode() & 0xffff) + 1000, notification);
                }
                break;
            }
            case "clipboard":
                service.app().getClipboard().copyToClipboard(event.optString("text"), "Cylenor");
                return;
            case "clipboardFiles": {
                JSONArray items = event.optJSONArray("items");
                if (items != null) {
                    // A clipboardFiles event without an items array falls through and is ignored.
                    ClipFiles.offer(service, event.optLong("key"), items);
                    return;
                }
                break;
            }
            case "server": {
                // getJSONObject throws if state is missing. "connected" and "disconnected" map to
                // their states, with the disconnect reason parsed into an error; anything else
                // counts as idle.
                JSONObject state = event.getJSONObject("state");
                String stateName = state.optString("state");
                ServerState serverState;
                if ("connected".equals(stateName)) {
                    serverState = ServerConnected.INSTANCE;
                } else if ("disconnected".equals(stateName)) {
                    serverState = new ServerDisconnected(MediaCodecUtil.parseError(state.optJSONObject("reason")));
                } else {
                    serverState = ServerIdle.INSTANCE;
                }
                synchronized (HostStateStore.INSTANCE) {
                    EventChannel eventChannel = HostStateStore.state;
                    HostStatus status = (HostStatus) eventChannel.getValue();
                    eventChannel.setValue(HostStatus.copy(status, null, serverState, null, false, null, 123));
                }
                service.updateNotification();
                return;
            }
            case "pairing": {
                JSONObject pairingState = event.optJSONObject("state");
                // A pairing event without a state object is ignored.
                if (pairingState != null) {
                    service.app().getPairing().savePairing(PairingRecord.fromJson(pairingState));
                    return;
                }
                break;
            }
            case "serverTrust": {
                AppConfigStore settings = service.app().getSettings();
                String server = event.optString("server");
                String fp = event.optString("fp");
                // The server and fingerprint are stored as trusted only when StringUtils.isBlank is false for
                // both.
                if (!StringUtils.isBlank(server) && !StringUtils.isBlank(fp)) {
                    settings.update(new TextMutator(server, fp, (byte) 1));
                    return;
                }
                break;
            }
            case "released":
                // The saved code is forgotten, so the next startHost sends null as reclaim.
                service.app().getHostCodes().writeCredentials(null);
                synchronized (HostStateStore.INSTANCE) {
                    EventChannel eventChannel = HostStateStore.state;
                    HostStatus status = (HostStatus) eventChannel.getValue();
                    eventChannel.setValue(HostStatus.copy(status, null, null, null, false, null, 125));
                }
                return;
            case "identity":
                service.app().getSettings().setId(event.optString("key"));
                return;
            case "audio": {
                MediaProjection proj = service.projection;
                // Capture starts only when the event is active, none already runs and a projection
                // exists. An inactive event stops any running capture the same way stopHost does.
                // An active event while capture is already running changes nothing.
                synchronized (service.teardownLock) {
                    if (event.optBoolean("active") && service.audioCapture == null && proj != null
                            && service.hostHandle == handle) {
                        service.audioCapture = new AudioCapture(service, proj, new HostHandleSource(service, (byte) 1),
                                new HostServiceCallback(service, (byte) 4));
                        return;
                    }
                }
                if (!event.optBoolean("active")) {
                    AudioCapture audio = service.audioCapture;
                    if (audio != null) {
                        audio.running = false;
                        audio.thread.interrupt();
                        audio.thread.join(1000L);
                    }
                    service.audioCapture = null;
                    return;
                }
                break;
            }
            case "video": {
                boolean active = event.optBoolean("active");
                ScreenCapturer c = service.capture;
                if (c != null) {
                    // The flag is set before notifyAll under the capturer's lock, so a waiting
                    // capture thread sees the new value when it wakes. The same flag is mirrored
                    // into the state.
                    c.active = active;
                    synchronized (c.lock) {
                        c.lock.notifyAll();
                    }
                }
                synchronized (HostStateStore.INSTANCE) {
                    EventChannel eventChannel = HostStateStore.state;
                    HostStatus status = (HostStatus) eventChannel.getValue();
                    eventChannel.setValue(HostStatus.copy(status, null, null, null, active, null, 111));
                }
                return;
            }
            default:
                break;
        }
    }

    // ---------- stopping ----------

    public final void stopSharing(String reason) {
        // Tears down sharing: clears instance, stops the host and audio, stops the capturer, stops
        // the projection, ends the scope, publishes a new HostStatus carrying reason, and leaves
        // the foreground. Each resource is null-checked and cleared, so a repeated call only
        // repeats the state, foreground and stopSelf steps.
        try {
            // Cleared only when it still refers to this service.
            if (instance == this) instance = null;
            stopHost();
            ScreenCapturer c = capture;
            if (c != null) {
                // running is cleared before notifyAll, so a thread waiting on lock wakes and sees
                // it false. The join then waits for that thread for at most two seconds.
                c.running = false;
                synchronized (c.lock) {
                    c.lock.notifyAll();
                }
                c.displayManager.unregisterDisplayListener(c.displayListener);
                c.thread.join(2000L);
                c.handlerThread.quitSafely();
            }
            capture = null;
            MediaProjection p = projection;
            if (p != null) p.stop();
            projection = null;
            CoroutineScope s = scope;
            if (s != null) ScopeFactory.cancel(s, null);
            scope = null;
            {
                synchronized (HostStateStore.INSTANCE) {
                    EventChannel eventChannel = HostStateStore.state;
                    eventChannel.setValue(new HostStatus(94, reason, false));
                }
            }
            stopForeground(true);
            stopSelf();
            Log.i("cylenor", "screen sharing stopped" + (reason != null ? ": " + reason : ""));
        } catch (InterruptedException e) {
            throw rethrowUnchecked(e);
        }
    }

    // ---------- notification ----------

    public final void updateNotification() {
        // Reposts notification 1, the one used for the foreground, with the current code and
        // controller count. Does nothing while state.sharing is false.
        HostStatus state = ((HostStatus) HostStateStore.state.getValue());
        if (!state.sharing) return;
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.notify(1, createNotification(state.code, state.controllers.size()));
    }

    public final Notification createNotification(String code, int viewers) {
        // Builds the ongoing sharing notification on a low-importance channel without badges,
        // created the first time it is needed.
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel("sharing") == null) {
            ChannelSupport.prepare();
            NotificationChannel channel = new NotificationChannel("sharing",
                    getString(R.string.notif_channel_name), NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            nm.createNotificationChannel(channel);
        }

        // Request codes 0 and 1 differ from the codes of the connection notifications, so these
        // PendingIntents do not replace each other.
        PendingIntent open = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).putExtra("tab", 1)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent stop = PendingIntent.getService(this, 1,
                new Intent(this, HostService.class).setAction("app.cylenor.android.STOP"),
                PendingIntent.FLAG_IMMUTABLE);

        // With viewers the title comes from a plural resource, e.g. 2 gives the "other" form
        // formatted with 2. With zero viewers it shows the idle string.
        String title = viewers > 0
                ? getResources().getQuantityString(R.plurals.notif_viewing, viewers, viewers)
                : getString(R.string.notif_idle);
        String text;
        if (code != null) {
            // Six-character codes are split for reading, so 123456 becomes "123 456"; codes of any
            // other length are shown unchanged.
            String nice = code.length() == 6
                    ? code.substring(0, 3) + " " + code.substring(3)
                    : code;
            text = getString(R.string.notif_text, nice);
        } else {
            text = getString(R.string.notif_connecting);
        }

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelSupport.prepare();
            builder = new Notification.Builder(this, "sharing");
        } else {
            builder = new Notification.Builder(this);
        }
        return builder
                .setSmallIcon(R.drawable.stat_cylenor)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(open)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .addAction(new Notification.Action.Builder(null, getString(R.string.notif_stop), stop).build())
                .build();
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown as it
        // is. The RuntimeException return type lets callers write throw rethrowUnchecked(e) to
        // satisfy the compiler.
        throw (T) thrown;
    }

}
