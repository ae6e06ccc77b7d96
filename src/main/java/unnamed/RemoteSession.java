/*
 * Keeps the client side of one remote session with a host. It holds observable state channels for
 * the UI, native connection handles, and the audio, video and input helpers. After the connection
 * is set up, onConnected stores the native handle and session id. pollMessages then runs a loop
 * that turns JSON replies and binary video, cursor and audio packets into state updates and
 * decoder work. Outgoing control goes through sendCommand, which sends nothing until both a
 * nonzero handle and a non-negative session id exist and the session is not closed. Config
 * requests are always rebuilt by computeConfig from configState, the current display and the two
 * bound caps before they are sent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.core.Native;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.enums.EnumEntries;

/** One remote session: transport handles, UI state, and audio playback. */
public final class RemoteSession {
    public final CylenorApp app;
    public final String deviceId;
    public final SessionMode mode;
    public final ClientConnection transport;
    public final CoroutineScope scope;
    public final EventChannel status;

    public final StateFlowAdapter statusSink;

    public final HostRecord hostRecord;
    public final EventChannel hostNameState;
    public final EventChannel platformState;
    public final EventChannel helloState;
    public final EventChannel displaysState;
    public final EventChannel currentDisplayState;
    public final EventChannel extensionState;
    public final EventChannel encoderState;
    public final EventChannel statsState;
    public final EventChannel connectionInfo;
    public final EventChannel noticesState;
    public final EventChannel frameSizeState;
    public final EventChannel cursorState;
    public final EventChannel viewingState;
    public final EventChannel recordEnabledState;
    public final EventChannel flagState;
    public final EventChannel autoConnectState;
    public final EventChannel sessionLink;
    public final EventChannel privacyState;
    public final EventChannel privacyDetailState;
    public final EventChannel gamepadState;
    public final EventChannel gamepadDetailState;
    public final EventChannel inputActiveState;
    public final EventChannel layoutState;
    public final EventChannel configState;
    /**
     * Set from the hostName and hostOs fields of the connect payload in onConnected; the hello
     * handler writes these fields, not its own hostname and os values, into the device store.
     */
    public String hostName;
    public String hostOs;
    /**
     * Zero means no native connection. sendCommand, setCapture, setPrivacy and close all treat
     * zero as "nothing to talk to".
     */
    public volatile long nativeHandle;
    /**
     * Starts at -1, and any negative value means no session yet. It is assigned from the "sid"
     * field in onConnected.
     */
    public volatile int sessionId;
    /**
     * Starts as the password proof given to the constructor. It is replaced only when onConnected
     * receives a resume array of exactly 16 entries.
     */
    public volatile String sessionToken;
    public volatile String hostKey;
    /**
     * Holds the value passed to the constructor only until onConnected clears it. From then on,
     * safetyLevelState carries the host-reported value.
     */
    public volatile String safety;
    public final EventChannel safetyLevelState;
    public final VideoDecoder sender;
    public final InputBatcher inputQueue;
    public final FrameScheduler clockSource;
    public volatile AudioPlayer audioPlayer;
    public volatile ValueSupplier layoutController;
    public volatile Rumbler rumbler;
    /**
     * Set only when a hello message arrives. While it is false, awaitFailure returns certain
     * connector errors at once instead of waiting out its timeout.
     */
    public boolean helloReceived;
    /**
     * Guarded by lock. It lets a wake that happens before awaitWake starts waiting still be seen
     * and consumed.
     */
    public boolean wakeRequested;
    /**
     * Read by onConnected. When viewing is active it selects startStream(false) instead of
     * startStream(true), and otherwise it triggers a ValueMapper 14 command.
     */
    public volatile boolean streamRequested;
    /**
     * Clock reading from clockSource, taken when an audio player is created in startStream and
     * again whenever stopStream runs.
     */
    public long afterRecord;
    /**
     * The last config built by computeConfig and sent. computeConfigIfChanged compares against it
     * to skip redundant sends.
     */
    public volatile TerminalConfig lastConfig;
    /**
     * When true, startStream does nothing, pushConfig stops the stream, and computeConfig passes
     * its result through one more copy.
     */
    public volatile boolean passive;
    /**
     * Set by the session screen while it is stopped (onStop) and cleared when it starts again;
     * onVisibilityChanged turns it into passive.
     */
    public volatile boolean backgrounded;
    /** What this device can take from a host, sent with each connect request: the codecs it decodes. */
    public final List capabilities = codecNames((List) VideoDecoder.LOG_TERTIARY.getValue());
    /**
     * Tracks whether capture should be on. A first OFF report from the extension re-issues
     * setCapture(true) while this is set.
     */
    public volatile boolean captureRequested;
    /**
     * In computeConfig its d and e values are read as the maximum width and height that the scaled
     * display must cover.
     */
    public volatile Pair sizeBounds;
    /**
     * In computeConfig its d value is compared with the configured codec and its e value is used
     * as a size cap. The displays message resets it to null.
     */
    public volatile Pair bareBounds;
    public Pair lastBounds;
    public Job lastDecoded;
    /**
     * Maps a cursor shape id byte to the CursorImage last decoded for it. Packets that set flag
     * bit 4 without pixel data look the shape up here. onConnected clears it.
     */
    public final HashMap frameCache;
    /**
     * Written from the privacy reply and from setPrivacy. setPrivacy writes it even before the
     * host has reported any privacy state.
     */
    public volatile boolean privacyOn;
    /**
     * Monitor used only by wakeWaiters and awaitWake.
     */
    public final Object lock;
    /**
     * Once set, it is never cleared in the shown code. It stops pollMessages, awaitFailure and
     * sendCommand, and makes a repeated close return at once.
     */
    public volatile boolean closed;
    public final Channel2 pool;
    public final ByteBuffer2 decoder;

    public RemoteSession(CylenorApp cylenorApp, String deviceId, String passwordProof, SessionMode mode,
                         String hostKey, String safety) {
        this.app = cylenorApp;
        this.deviceId = deviceId;
        this.mode = mode;
        // The transport is shared with the app. pollMessages compares its connectionId with the
        // handle it was started with to detect a restarted connection.
        this.transport = cylenorApp.getController();
        Job job = JobKt.Job(null);
        this.scope = ScopeFactory.create(ContextElements.plus(job, Dispatchers.getMain()));
        // The status channel starts idle. It moves to connected on hello, and close sets it to
        // disconnected unless it already holds a FailedState.
        this.status = JsonUtils.stateOf(IdleState.INSTANCE);
        this.statusSink = new StateFlowAdapter(this.status);
        this.hostRecord = cylenorApp.getDevices().findById(deviceId);
        // A missing host record gives an empty name and platform; the host may fill them in later
        // in onConnected or hello.
        this.hostNameState = JsonUtils.stateOf(hostRecord != null ? hostRecord.displayName() : "");
        this.platformState = JsonUtils.stateOf(hostRecord != null ? hostRecord.hostOs : "");
        this.helloState = JsonUtils.stateOf(null);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.displaysState = JsonUtils.stateOf(emptyList);
        this.currentDisplayState = JsonUtils.stateOf(0);
        this.extensionState = JsonUtils.stateOf(null);
        this.encoderState = JsonUtils.stateOf(null);
        this.statsState = JsonUtils.stateOf(null);
        this.connectionInfo = JsonUtils.stateOf(null);
        this.noticesState = JsonUtils.stateOf(MapsKt.emptyMap());
        this.frameSizeState = JsonUtils.stateOf(null);
        // The initial cursor has no bitmap and is marked not visible.
        this.cursorState = JsonUtils.stateOf(new CursorImage(false, null, 0, 0, 31));
        this.viewingState = JsonUtils.stateOf(cylenorApp.getSettings().getSettings().audio);
        this.recordEnabledState = JsonUtils.stateOf(cylenorApp.getSettings().getSettings().avSync);
        this.flagState = JsonUtils.stateOf(Boolean.FALSE);
        this.autoConnectState = JsonUtils.stateOf(hostRecord != null && hostRecord.swapCtrlCommand);
        this.sessionLink = JsonUtils.stateOf(null);
        this.privacyState = JsonUtils.stateOf(null);
        this.privacyDetailState = JsonUtils.stateOf(null);
        this.gamepadState = JsonUtils.stateOf(null);
        this.gamepadDetailState = JsonUtils.stateOf(null);
        // Input starts enabled for every mode except VIEW_ONLY.
        this.inputActiveState = JsonUtils.stateOf(!isViewOnly());
        this.layoutState = JsonUtils.stateOf(emptyList);
        String sizeSetting = cylenorApp.getSettings().getSettings().preset;
        // The size setting string is parsed once here. Its width, height and scale seed the user
        // config held in configState.
        SizeSpec sizeResolver = WireParser.parseSize(sizeSetting);
        // First decoder-supported codec that is also a known codec.
        Iterator preferred = ((List) VideoDecoder.LOG_TERTIARY.getValue()).iterator();
        Object target;
        do {
            if (!preferred.hasNext()) {
                target = null;
                break;
            }
            target = preferred.next();
        } while (!Codec.allCodecs.contains((Codec) target));
        Codec found = (Codec) target;
        Codec preferredCodec = found == null ? Codec.H264 : found;
        // configState holds what the user asked for. The config actually sent is always derived
        // from it by computeConfig.
        this.configState = JsonUtils.stateOf(new TerminalConfig(sizeResolver.fps, sizeResolver.kbps, sizeResolver.size, preferredCodec));
        this.pool = FocusUtils.PooledByteBuffer$default(4, 0, 5);
        this.decoder = new ByteBuffer2(this.pool, (byte) 21);
        this.sessionToken = passwordProof;
        this.hostKey = hostKey;
        this.safety = safety;
        this.safetyLevelState = JsonUtils.stateOf(null);
        // -1 marks "no session yet" until onConnected runs. Every guard that checks sessionId >= 0
        // depends on this starting value.
        this.sessionId = -1;
        this.frameCache = new HashMap<>();
        this.lock = new Object();
        this.clockSource = new FrameScheduler();
        // The decoder receives the frame scheduler and three callbacks bound to this session.
        // pollMessages posts incoming video frames to its decodeHandler.
        this.sender = new VideoDecoder(
                clockSource,
                new SessionLoopTask(this, (byte) 1),
                new StatusReporter(this, (byte) 2),
                new ShareMessageHandler(this, (byte) 5));
        // The input batcher owns its own HandlerThread. close flushes it and then quits that
        // thread.
        this.inputQueue = new InputBatcher(new ShareMessageHandler(this, (byte) 6));
        this.hostName = "";
        this.hostOs = "";
    }

    /**
     * Keeps codecs that are in Codec.allCodecs, in the advertised list, and supported by the local
     * decoder. The result follows the order of Codec.allCodecs, not the advertised order. Example:
     * known [H264, HEVC], advertised [HEVC], decoder [H264, HEVC] gives [HEVC]. An empty
     * advertised list gives an empty result.
     */
    public static ArrayList intersectCodecs(List advertised) {
        Iterable knownEntries = Codec.allCodecs;
        ArrayList dest = new ArrayList<>();
        for (Object codec : knownEntries) {
            Codec c = (Codec) codec;
            if (advertised.contains(c) && ((List) VideoDecoder.LOG_TERTIARY.getValue()).contains(c)) {
                dest.add(codec);
            }
        }
        return dest;
    }

    /**
     * Unlike computeConfigIfChanged, this sends the config even when it matches lastConfig, then
     * makes the stream state agree with the passive and viewing flags.
     */
    public final void pushConfig() {
        TerminalConfig config = this.lastConfig = computeConfig();
        sendCommand(new ConfigTransform(config, (byte) 7));
        // A passive session never streams: stopStream runs even when viewing is on, and
        // startStream would ignore the request anyway.
        if (passive) {
            stopStream();
            return;
        }
        if (((Boolean) viewingState.getValue()).booleanValue()) {
            startStream(true);
        }
    }

    /** Closes the native session and stops streaming. */
    public final void close() {
        // The early return makes close idempotent. The second and later calls do nothing.
        if (closed) {
            return;
        }
        closed = true;
        // Wakes any thread blocked in awaitWake; closed is already true, so later awaitWake calls
        // will not block either.
        wakeWaiters();
        // Handle and id are copied once so the deferred native close uses the values from the
        // moment of closing.
        Number handle = nativeHandle;
        Number sessionId = this.sessionId;
        long local_handle = handle.longValue();
        int local_id = sessionId.intValue();
        InputBatcher inputBatcher = this.inputQueue;
        ((Handler) inputBatcher.inputHandler).post(new InputFlushTask(inputBatcher, (byte) 1));
        ((HandlerThread) inputBatcher.inputThread).quitSafely();
        // The native close is scheduled only when a session was really established, meaning a
        // nonzero handle and a non-negative id.
        if (local_handle != 0 && local_id >= 0) {
            AppUiUtils.startNamedThread("cylenor-close", new CloseTask(local_handle, local_id), 23);
        }
        // stopStream still stops the local audio player and clock here. Its own command is not
        // sent, because sendCommand refuses once closed is true.
        stopStream();
        VideoDecoder decoder = this.sender;
        decoder.decodeHandler.post(new DecoderTask(decoder, (byte) 0));
        // Cancelling the scope also ends the coroutines started by the clipboard handlers.
        ScopeFactory.cancel(scope, null);
        // A FailedState is kept so the UI keeps showing why the session ended.
        if (!(status.getValue() instanceof FailedState)) {
            EventChannel eventChannel = status;
            DisconnectedState disconnectedState = DisconnectedState.INSTANCE;
            eventChannel.setValue(disconnectedState);
        }
    }

    /** Sends a control command and logs a failed reply. */
    public final void sendCommand(kotlin.jvm.functions.Function1 transform) {
        // Handle and id are read once, so the guard and the call use the same values even if
        // onConnected runs at the same time.
        long handle = nativeHandle;
        int sid = sessionId;
        if (handle != 0 && sid >= 0 && !closed) {
            // The transform builds the request JSON from the session id. The "cmd" field is read
            // back from it only to label the warning.
            JSONObject invoke = (JSONObject) transform.invoke(sid);
            String body = invoke.toString();
            String callCtl = Native.ctlCall(handle, body);
            // The reply is only checked with StringUtils.contains against the quoted err token. A failure is
            // logged and never thrown, so callers cannot tell that a command failed.
            if (StringUtils.contains(callCtl, "\"err\"")) {
                String optString = invoke.optString("cmd");
                StringBuilder failResult = new StringBuilder();
                failResult.append(optString);
                failResult.append(" failed: ");
                failResult.append(callCtl);
                Log.w("cylenor", failResult.toString());
            }
        }
    }

    /**
     * Builds the config to send from the user config in configState. It applies the current
     * display, an optional viewport cap from sizeBounds, and an optional codec-specific cap from
     * bareBounds. When no display matches currentDisplayState, the display steps are skipped and
     * base.size passes through to the bareBounds step.
     */
    public final TerminalConfig computeConfig() {
        TerminalConfig base = (TerminalConfig) configState.getValue();
        int size = base.size;
        Iterator displays = ((Iterable) displaysState.getValue()).iterator();
        Object entry;
        do {
            if (!displays.hasNext()) {
                entry = null;
                break;
            }
            entry = displays.next();
        } while (((DisplayInfo) entry).index != ((Number) currentDisplayState.getValue()).intValue());
        DisplayInfo display = (DisplayInfo) entry;
        if (display != null) {
            Pair bounds = this.sizeBounds;
            if (bounds != null) {
                float maxW = ((Number) bounds.getFirst()).floatValue();
                float maxH = ((Number) bounds.getSecond()).floatValue();
                int sourceW = display.width;
                int sourceH = display.height;
                int sourceMin = Math.min(sourceW, sourceH);
                int cap = 0;
                // The cap is computed only when both source and bound sizes are positive.
                // Otherwise cap stays 0, which later makes size 0.
                if (sourceMin > 0 && maxW > 0.0F && maxH > 0.0F) {
                    // Smallest scale step covering the viewport with a 4% margin.
                    float boundsMin = Math.min(maxW / sourceW, maxH / sourceH) * sourceMin / 1.04F;
                    int[] steps = JsonUtils.SCALE_STEPS;
                    Integer snapped = null;
                    // Only the first four SCALE_STEPS are scanned. The first step at or above
                    // boundsMin wins, and no match leaves cap at 0.
                    for (int length = 0; length < 4; length++) {
                        int step = steps[length];
                        if (step >= boundsMin) {
                            snapped = step;
                            break;
                        }
                    }
                    if (snapped != null) {
                        cap = snapped;
                        // A step at or above the display's smaller side is no reduction, so it
                        // turns into 0.
                        if (cap >= sourceMin) {
                            cap = 0;
                        }
                    }
                }
                // Example: size 480 with cap 720 becomes 720. If either value is 0, size becomes
                // 0.
                size = (size != 0 && cap != 0) ? Math.max(size, cap) : 0;
            }
            // Once a display is known, the size always goes through AppUiUtils.fitSize with the
            // display dimensions and the configured codec.
            size = AppUiUtils.fitSize(display.width, display.height, size, base.codec);
        }
        Pair extra = this.bareBounds;
        if (extra != null) {
            Codec extraCodec = (Codec) extra.getFirst();
            int bareSize = ((Number) extra.getSecond()).intValue();
            // The bareBounds cap applies only when its codec equals the configured one. It fills a
            // zero size or lowers a nonzero one, so 720 with a cap of 540 gives 540, and 0 with
            // 540 gives 540.
            if (extraCodec == base.codec) {
                if (size == 0) {
                    size = bareSize;
                } else if (bareSize != 0) {
                    size = Math.min(size, bareSize);
                }
            }
        }
        TerminalConfig resolved = TerminalConfig.copy$default(base, size, null, 27);
        return passive ? TerminalConfig.copy$default(resolved, 0, null, 30) : resolved;
    }

    /**
     * The hello platform wins unless it is missing or UNKNOWN. In that case the saved or
     * host-reported platform string from platformState is parsed.
     */
    public final Platform resolvePlatform() {
        HelloInfo hello = (HelloInfo) helloState.getValue();
        Platform detected = hello != null ? hello.platform : null;
        if (detected == Platform.UNKNOWN) {
            detected = null;
        }
        if (detected != null) {
            return detected;
        }
        String savedPlatform = (String) platformState.getValue();
        return WireParser.parsePlatform(savedPlatform);
    }

    public final boolean isViewOnly() {
        return mode == SessionMode.VIEW_ONLY;
    }

    /**
     * Input is sent only in CONTROL mode while status is connected; otherwise the events are
     * dropped silently.
     */
    public final void sendInput(List events, boolean flush) {
        if (mode != SessionMode.CONTROL || !CompareUtils.areEqual(status.getValue(), ConnectedState.INSTANCE)) {
            return;
        }
        // The events are queued before the scan below, so a releaseAll event goes to the host even
        // if no local layoutController exists.
        inputQueue.enqueue(events, flush);
        // Scans for an event whose "type" is releaseAll. Non-JSONObject items are skipped. When
        // none is found the method returns from inside the loop, and the local release runs only
        // after a match.
        if (!events.isEmpty()) {
            String optString;
            Iterator iterator = events.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                Object obj = iterator.next();
                JSONObject jSONObject = obj instanceof JSONObject ? (JSONObject) obj : null;
                if (jSONObject != null) {
                    String local_type = jSONObject.optString("type");
                    optString = local_type;
                } else {
                    optString = null;
                }
                if (CompareUtils.areEqual(optString, "releaseAll")) {
                    break;
                }
            }
            ValueSupplier primaryAction = this.layoutController;
            if (primaryAction != null) {
                primaryAction.getValue();
            }
        }
    }

    /**
     * Called once the native connection exists. It stores the handle and "sid" (getInt throws
     * JSONException if "sid" is missing), resets per-connection state, and takes over the host
     * details from the payload. It then starts or requests streaming as the viewing and passive
     * flags allow.
     */
    public final void onConnected(long connectionId, JSONObject payload) throws JSONException {
        nativeHandle = connectionId;
        sessionId = payload.getInt("sid");
        // Cursor shapes cached under an earlier connection are dropped, so their shape ids cannot
        // point to old bitmaps.
        frameCache.clear();
        this.privacyState.setValue(null);
        this.privacyDetailState.setValue(null);
        this.gamepadState.setValue(null);
        this.gamepadDetailState.setValue(null);
        JSONArray optJSONArray = payload.optJSONArray("resume");
        String wireResume = null;
        // The resume array is used only with exactly 16 entries. Its entries are joined through
        // jj.W with ResumeTransform into the new session token, and any other length keeps the
        // current token.
        if (optJSONArray != null && optJSONArray.length() == 16) {
            wireResume = CollectionUtils.joinToString(AppUiUtils.range(0, 16), "", null, null, new ResumeTransform(optJSONArray, (byte) 1), 30);
        }
        sessionToken = wireResume == null ? sessionToken : wireResume;
        String optString = payload.optString("hostKey");
        // optString returns "" for a missing key, so values for which StringUtils.isBlank is true count as
        // absent and the stored hostKey is kept.
        if (StringUtils.isBlank(optString)) {
            optString = null;
        }
        if (optString != null) {
            hostKey = optString;
        }
        EventChannel eventChannel = safetyLevelState;
        String optString2 = payload.optString("safety");
        if (StringUtils.isBlank(optString2)) {
            optString2 = null;
        }
        eventChannel.setValue(optString2);
        // The constructor's safety value is not used after connect; safetyLevelState now carries
        // the reported one.
        safety = null;
        String optString3 = payload.optString("hostName");
        hostName = optString3;
        String optString4 = payload.optString("hostOs");
        hostOs = optString4;
        // The host name reaches hostNameState only when the saved record has no name of its own,
        // so a name the user set is never overwritten.
        if (!StringUtils.isBlank(hostName)) {
            HostRecord record = hostRecord;
            String name = record != null ? record.alias : null;
            if (name == null || StringUtils.isBlank(name)) {
                this.hostNameState.setValue(hostName);
            }
        }
        platformState.setValue(hostOs);
        // With viewing on and not passive, it requests the stream only if no request is pending.
        // Otherwise, a pending request is answered with a ValueMapper 14 command.
        if (((Boolean) viewingState.getValue()).booleanValue() && !passive) {
            startStream(!streamRequested);
        } else if (streamRequested) {
            sendCommand(new ValueMapper((byte) 14));
        }
        // A passive session pushes its config right away. That also runs stopStream through
        // pushConfig.
        if (passive) {
            pushConfig();
        }
        Log.i("cylenor", "connected to " + deviceId + " (" + hostName + ", " + hostOs + ")");
    }

    /**
     * A codec named in the settings is used only if it is in the intersection of known, advertised
     * and decodable codecs. Otherwise the method uses jj.S of the intersection, or H264 when that
     * gives null.
     */
    public final Codec chooseCodec(ArrayList advertised) {
        ArrayList viewerCodecs = intersectCodecs(advertised);
        String evaluate = app.getSettings().getSettings().codec;
        Codec companion2 = LayoutStrategy.findEntryByName(evaluate);
        if (companion2 != null) {
            if (!viewerCodecs.contains(companion2)) {
                companion2 = null;
            }
            if (companion2 != null) {
                return companion2;
            }
        }
        Codec codec = (Codec) Strings.firstOrNull(viewerCodecs);
        return codec == null ? Codec.H264 : codec;
    }

    /**
     * Blocks the calling thread to read this session's messages from the native layer, passing 250
     * to each poll. It returns null once the session is closed. It returns an ErrorInfo with a
     * flag when the transport reconnected, the host reported closed, or empty polls kept coming
     * back fast.
     */
    public final Pair pollMessages(long handle, int sid) throws JSONException {
        int emptyPolls = 0;
        while (!closed) {
            // A different connectionId means the transport reconnected, so this handle is stale.
            // The result carries TRUE as its second value.
            if (this.transport.handle != handle) {
                ErrorInfo error = new ErrorInfo(60, "serverLost", "connection restarted");
                return new Pair(error, Boolean.TRUE);
            }
            long start = SystemClock.elapsedRealtime();
            byte[] poll = Native.ctlPollSession(handle, sid, 250);
            if (poll == null) {
                // Only empty polls that return in under 50 ms count, so the 21st quick one in a
                // row ends the session. A slower empty poll neither counts nor resets the counter.
                if (SystemClock.elapsedRealtime() - start < 50 && ++emptyPolls > 20) {
                    ErrorInfo error = new ErrorInfo(62, "sessionEnded", null);
                    return new Pair(error, Boolean.TRUE);
                }
                // Quick empty polls keep counting; any returned payload resets the count.
                continue;
            }
            // A zero-length payload is ignored but still resets emptyPolls at the bottom of the
            // loop.
            if (poll.length != 0) {
                byte type = poll[0];
                // A first byte of 123 marks a UTF-8 JSON reply. Every other first byte goes to the
                // binary header parser below.
                if (type == 123) {
                    Object response;
                    try {
                        Charset charset = CharsetDefaults.UTF_8;
                        String staticCData_m = new String(poll, charset);
                        response = new JSONObject(staticCData_m);
                    } catch (Throwable e) {
                        response = new Failure(e);
                    }
                    // Text that fails to parse becomes a FailureResult and then null, so malformed
                    // JSON is skipped instead of ending the loop.
                    if (response instanceof Failure) {
                        response = null;
                    }
                    JSONObject reply = (JSONObject) response;
                    if (reply != null) {
                        // For a "closed" reply, the disconnect is sent straight through
                        // Native.ctlCall with the handle and sid this loop was given, not through
                        // sendCommand. A missing "retry" counts as true.
                        if (CompareUtils.areEqual(reply.optString("type"), "closed")) {
                            JSONObject bodyObj = new JSONObject().put("cmd", "disconnect").put("sid", sid);
                            String body = bodyObj.toString();
                            Native.ctlCall(handle, body);
                            ErrorInfo error = ErrorParser.parse(reply.optJSONObject("reason"));
                            Boolean retry = reply.optBoolean("retry", true);
                            return new Pair(error, retry);
                        }
                        String optString = reply.optString("type");
                        if (optString != null) {
                            switch (optString) {
                                case "hello": {
                                    // Codec names that LayoutStrategy.findEntryByName cannot map
                                    // are dropped, so an empty negotiatedCodec list is possible.
                                    Iterable local_versions = AppUiUtils.toStringList(reply.optJSONArray("codecs"));
                                    ArrayList negotiatedCodec = new ArrayList<>();
                                    for (String name : (Iterable<String>) local_versions) {
                                        Codec codec = LayoutStrategy.findEntryByName(name);
                                        if (codec != null) {
                                            negotiatedCodec.add(codec);
                                        }
                                    }
                                    String hostname = reply.optString("hostname");
                                    String os = reply.optString("os");
                                    String version = reply.optString("version");
                                    List displays = Parsers.parseDisplays(reply.optJSONArray("displays"));
                                    int current = reply.optInt("current");
                                    String name2 = reply.optString("platform");
                                    Platform parsed_platform = WireParser.parsePlatformOrUnknown(name2);
                                    boolean touch_support = reply.optBoolean("touch");
                                    Iterable actions = AppUiUtils.toStringList(reply.optJSONArray("actions"));
                                    ArrayList supportedActions = new ArrayList<>();
                                    // Each advertised action name is matched against
                                    // SystemAction.wireName. Unknown names are skipped, and this
                                    // list later limits sendSystemAction.
                                    for (String wireName : (Iterable<String>) actions) {
                                        EnumEntries values = SystemAction.entries;
                                        Iterator it = EntryIterators.of(values, values);
                                        Object match;
                                        do {
                                            if (!it.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = it.next();
                                        } while (!((SystemAction) match).wireName.equals(wireName));
                                        SystemAction systemAction = (SystemAction) match;
                                        if (systemAction != null) {
                                            supportedActions.add(systemAction);
                                        }
                                    }
                                    HelloInfo helloInfo = new HelloInfo(hostname, os, version, displays, current, negotiatedCodec, parsed_platform, touch_support, supportedActions);
                                    EventChannel eventChannel = helloState;
                                    eventChannel.setValue(helloInfo);
                                    // The device store is updated with the hostName and hostOs
                                    // fields from onConnected and the current token, with ""
                                    // standing in when there is no token.
                                    String token = sessionToken;
                                    if (token == null) {
                                        token = "";
                                    }
                                    app.getDevices().upsert(deviceId, hostName, hostOs, token, hostKey);
                                    // helloReceived is set before status becomes connected;
                                    // awaitFailure reads it to decide whether early errors are
                                    // returned at once.
                                    helloReceived = true;
                                    EventChannel eventChannel2 = status;
                                    ConnectedState connectedState = ConnectedState.INSTANCE;
                                    eventChannel2.setValue(connectedState);
                                    EventChannel eventChannel3 = displaysState;
                                    eventChannel3.setValue(displays);
                                    EventChannel eventChannel4 = currentDisplayState;
                                    Integer valueOf = Integer.valueOf(current);
                                    eventChannel4.setValue(valueOf);
                                    if (!StringUtils.isBlank(hostname)) {
                                        HostRecord record = hostRecord;
                                        String name3 = record != null ? record.alias : null;
                                        if (name3 == null || StringUtils.isBlank(name3)) {
                                            EventChannel eventChannel5 = this.hostNameState;
                                            eventChannel5.setValue(hostname);
                                        }
                                    }
                                    // If the chosen codec differs from configState, setConfig
                                    // stores it and always sends. Otherwise the config is sent
                                    // only if computeConfig now differs from lastConfig.
                                    Codec negotiatedCodec2 = chooseCodec(negotiatedCodec);
                                    if (((TerminalConfig) this.configState.getValue()).codec != negotiatedCodec2) {
                                        setConfig(TerminalConfig.copy$default((TerminalConfig) this.configState.getValue(), 0, negotiatedCodec2, 15));
                                    } else {
                                        computeConfigIfChanged();
                                    }
                                    break;
                                }
                                case "displays": {
                                    List displays2 = Parsers.parseDisplays(reply.optJSONArray("displays"));
                                    EventChannel eventChannel6 = this.displaysState;
                                    eventChannel6.setValue(displays2);
                                    EventChannel eventChannel7 = this.currentDisplayState;
                                    Integer valueOf2 = Integer.valueOf(reply.optInt("current"));
                                    eventChannel7.setValue(valueOf2);
                                    // A new display list drops the bareBounds cap before
                                    // recomputing, so a cap tied to the old displays no longer
                                    // limits the size.
                                    this.bareBounds = null;
                                    computeConfigIfChanged();
                                    break;
                                }
                                case "stats": {
                                    // rttMs and jitterMs become null when they are JSON null. The
                                    // other numbers come from optDouble and optInt, which give NaN
                                    // or 0 when a key is missing.
                                    StatsSnapshot statsSnapshot = new StatsSnapshot((float) reply.optDouble("fps"), (float) reply.optDouble("kbps"), reply.isNull("rttMs") ? null : Float.valueOf((float) reply.optDouble("rttMs")), reply.optInt("width"), reply.optInt("height"), reply.optBoolean("direct"), reply.isNull("jitterMs") ? null : Float.valueOf((float) reply.optDouble("jitterMs")), (float) reply.optDouble("stallPct"));
                                    EventChannel eventChannel8 = this.statsState;
                                    eventChannel8.setValue(statsSnapshot);
                                    break;
                                }
                                case "encoder": {
                                    EventChannel eventChannel9 = this.encoderState;
                                    String name4 = reply.optString("codec");
                                    Codec codec_found = LayoutStrategy.findEntryByName(name4);
                                    // An unknown or missing encoder codec name is shown as H264.
                                    if (codec_found == null) {
                                        codec_found = Codec.H264;
                                    }
                                    String name5 = reply.optString("name");
                                    EncoderInfo encoderInfo = new EncoderInfo(codec_found, name5, reply.optBoolean("hardware"), reply.optInt("width"), reply.optInt("height"));
                                    eventChannel9.setValue(encoderInfo);
                                    break;
                                }
                                case "extension": {
                                    // Extension replies are ignored in view-only mode. An unknown
                                    // state name maps to UNAVAILABLE.
                                    if (!isViewOnly()) {
                                        String wire_name = AppUiUtils.optStringOrNull(reply, "state");
                                        EnumEntries entries = ExtensionState.entries;
                                        Iterator it = EntryIterators.of(entries, entries);
                                        Object match;
                                        do {
                                            if (!it.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = it.next();
                                        } while (!((ExtensionState) match).wireName.equals(wire_name));
                                        ExtensionState extensionState = (ExtensionState) match;
                                        if (extensionState == null) {
                                            extensionState = ExtensionState.UNAVAILABLE;
                                        }
                                        // True only for the first extension report of this session
                                        // when capture was already wanted and the extension
                                        // reports OFF. In that case capture is requested again,
                                        // and setCapture now sees a non-null state.
                                        boolean wasEmpty = this.extensionState.getValue() == null && this.captureRequested && extensionState == ExtensionState.OFF;
                                        EventChannel eventChannel10 = this.extensionState;
                                        eventChannel10.setValue(extensionState);
                                        if (wasEmpty) {
                                            setCapture(true);
                                        } else {
                                            // Any other report makes captureRequested follow the
                                            // host: true for STARTING or ON, false otherwise.
                                            boolean active = extensionState == ExtensionState.STARTING || extensionState == ExtensionState.ON;
                                            this.captureRequested = active;
                                        }
                                    }
                                    break;
                                }
                                case "privacy": {
                                    // Privacy replies are handled only in CONTROL mode. An unknown
                                    // state name becomes UNAVAILABLE, and privacyOn follows its
                                    // isOn value.
                                    if (this.mode == SessionMode.CONTROL) {
                                        String key2 = AppUiUtils.optStringOrNull(reply, "state");
                                        EnumEntries values2 = PrivacyState.entries;
                                        Iterator it = EntryIterators.of(values2, values2);
                                        Object local_first;
                                        do {
                                            if (!it.hasNext()) {
                                                local_first = null;
                                                break;
                                            }
                                            local_first = it.next();
                                        } while (!((PrivacyState) local_first).wireName.equals(key2));
                                        PrivacyState local_first2 = (PrivacyState) local_first;
                                        if (local_first2 == null) {
                                            local_first2 = PrivacyState.UNAVAILABLE;
                                        }
                                        this.privacyOn = local_first2.isOn();
                                        this.privacyDetailState.setValue(AppUiUtils.optStringOrNull(reply, "detail"));
                                        EventChannel eventChannel11 = this.privacyState;
                                        eventChannel11.setValue(local_first2);
                                    }
                                    break;
                                }
                                case "rumble": {
                                    // Rumble is dropped when no Rumbler is attached.
                                    Rumbler rumbler = this.rumbler;
                                    if (rumbler != null) {
                                        rumbler.rumble(reply.optInt("pad"), reply.optInt("large"), reply.optInt("small"));
                                    }
                                    break;
                                }
                                case "notice": {
                                    // Notices are copied into a new LinkedHashMap, so each update
                                    // publishes a fresh map. Each kind has its own key: failure
                                    // kinds add an entry and the matching recovered kinds remove
                                    // it.
                                    JSONObject notice = reply.optJSONObject("notice");
                                    if (notice != null) {
                                        String optString3 = notice.optString("kind");
                                        String detail = AppUiUtils.optStringOrNull(notice, "detail");
                                        boolean screen = notice.optBoolean("screen");
                                        boolean input = notice.optBoolean("input");
                                        boolean active = notice.optBoolean("active");
                                        Notice noticeObj = new Notice(optString3, detail, screen, input, active);
                                        Map noticeEntries = (Map) this.noticesState.getValue();
                                        Map mutable = new LinkedHashMap<>(noticeEntries);
                                        switch (optString3) {
                                            case "captureFailed":
                                                mutable.put("capture", noticeObj);
                                                break;
                                            case "captureRecovered":
                                                mutable.remove("capture");
                                                break;
                                            case "missingPermissions":
                                                // A permissions notice is kept only while it flags
                                                // screen or input; a notice with both false clears
                                                // it.
                                                if (screen || input) {
                                                    mutable.put("permissions", noticeObj);
                                                    break;
                                                } else {
                                                    mutable.remove("permissions");
                                                    break;
                                                }
                                            case "awdl":
                                                if (active) {
                                                    mutable.put("awdl", noticeObj);
                                                    break;
                                                } else {
                                                    mutable.remove("awdl");
                                                    break;
                                                }
                                            case "audioFailed":
                                                mutable.put("audio", noticeObj);
                                                break;
                                            case "audioRecovered":
                                                mutable.remove("audio");
                                                break;
                                            // Other kinds are stored under their own name. A
                                            // missing kind is stored under "", since optString
                                            // returns "" for a missing key.
                                            default:
                                                mutable.put(optString3, noticeObj);
                                                break;
                                        }
                                        EventChannel eventChannel12 = this.noticesState;
                                        eventChannel12.setValue(mutable);
                                    }
                                    break;
                                }
                                case "gamepad": {
                                    if (!isViewOnly()) {
                                        // Detail is stored before the state channel, so anything
                                        // reacting to the state already sees the matching detail.
                                        // An unknown state name becomes UNSUPPORTED.
                                        this.gamepadDetailState.setValue(AppUiUtils.optStringOrNull(reply, "detail"));
                                        EventChannel eventChannel13 = this.gamepadState;
                                        String wire_name2 = AppUiUtils.optStringOrNull(reply, "state");
                                        EnumEntries entries2 = GamepadState.entries;
                                        Iterator it = EntryIterators.of(entries2, entries2);
                                        Object match;
                                        do {
                                            if (!it.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = it.next();
                                        } while (!((GamepadState) match).wireName.equals(wire_name2));
                                        GamepadState gamepadState = (GamepadState) match;
                                        if (gamepadState == null) {
                                            gamepadState = GamepadState.UNSUPPORTED;
                                        }
                                        eventChannel13.setValue(gamepadState);
                                    }
                                    break;
                                }
                                case "clipboard": {
                                    if (!isViewOnly()) {
                                        String wireText = reply.optString("text");
                                        // Empty clipboard text is ignored.
                                        if (wireText.length() > 0) {
                                            CoroutineHelpers.launch$default(scope, null, new ClipboardTask(this, wireText, null, (byte) 3), 3);
                                        }
                                    }
                                    break;
                                }
                                case "clipboardFiles": {
                                    if (!isViewOnly()) {
                                        // Handle and id are captured now. File items are processed
                                        // only when they exist and the session is live at this
                                        // moment.
                                        long local_handle3 = nativeHandle;
                                        int local_id3 = sessionId;
                                        JSONArray local_items = reply.optJSONArray("items");
                                        if (local_items != null && local_handle3 != 0 && local_id3 >= 0) {
                                            CoroutineHelpers.launch$default(scope, WorkerPools.background, new ClipboardFilesTask(local_id3, reply, this, local_items, local_handle3, null), 2);
                                        }
                                    }
                                    break;
                                }
                                case "fileError":
                                    Log.w("cylenor", "a clipboard file couldn't be transferred: " + reply.optString("name") + " (" + reply.optString("error") + ")");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } else {
                    // Byte 3 holds the header length; values outside [24, length] mean no valid header.
                    int headerLen = 0;
                    if (poll.length >= 24) {
                        int rawHeaderLength = poll[3] & 0xFF;
                        if (rawHeaderLength >= 24 && rawHeaderLength <= poll.length) {
                            headerLen = rawHeaderLength;
                        }
                    }
                    int frameKind = headerLen == 0 ? 0 : type & 0xFF;
                    if (frameKind == 1) {
                        // Video header, little-endian: frame id as an int at offset 4, keyframe in
                        // bit 0 of byte 1, codec wire id in byte 2, width and height as unsigned
                        // shorts at 8 and 10, and capture time as a long at 16.
                        ByteBuffer bb = ByteBuffer.wrap(poll).order(ByteOrder.LITTLE_ENDIAN);
                        int wireFrameId = bb.getInt(4);
                        boolean keyframe = (poll[1] & 1) != 0;
                        int wireId = poll[2] & 0xFF;
                        EnumEntries entries3 = Codec.entries;
                        Iterator it = EntryIterators.of(entries3, entries3);
                        Object match;
                        do {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                        } while (((Codec) match).wireId != wireId);
                        Codec fourcc = (Codec) match;
                        VideoFrame frame = fourcc == null ? null : new VideoFrame(wireFrameId, keyframe, fourcc, bb.getShort(8) & 0xFFFF, bb.getShort(10) & 0xFFFF, bb.getLong(16));
                        // A frame with an unknown codec id is acknowledged at once by frame id and
                        // never decoded.
                        if (frame == null) {
                            Native.ctlAck(handle, sid, bb.getInt(4));
                        } else {
                            // frameSizeState is replaced only when the width and height differ
                            // from the stored values.
                            if (!CompareUtils.areEqual(this.frameSizeState.getValue(), new Pair(Integer.valueOf((int) frame.width), Integer.valueOf((int) frame.height)))) {
                                EventChannel eventChannel14 = this.frameSizeState;
                                Pair pair = new Pair(Integer.valueOf((int) frame.width), Integer.valueOf((int) frame.height));
                                eventChannel14.setValue(pair);
                            }
                            VideoDecoder dy = this.sender;
                            boolean z_key = frame.key;
                            Codec local_codec = frame.codec;
                            char local_width = frame.width;
                            char local_height = frame.height;
                            long local_capture_us = frame.captureUs;
                            int cj_int = OffsetMath.headerLength(poll);
                            // The payload starts right after the header, as
                            // OffsetMath.headerLength reports, and runs to the end of the packet.
                            // The FrameAck carries the handle, sid and frame so the decoder side
                            // can acknowledge it.
                            int local_offset = poll.length - OffsetMath.headerLength(poll);
                            FrameAck ack = new FrameAck(handle, sid, frame);
                            FrameEntry local_entry = new FrameEntry(z_key, local_codec, local_width, local_height, local_capture_us, poll, cj_int, local_offset, ack);
                            dy.decodeHandler.post(new MessageTask(dy, local_entry, (byte) 7));
                        }
                    } else if (frameKind != 2) {
                        if (frameKind == 3) {
                            ByteBuffer bb2 = ByteBuffer.wrap(poll).order(ByteOrder.LITTLE_ENDIAN);
                            // The int at offset 4 is read but not used. Bit 0 of byte 1 marks
                            // silence, and the capture time is the long at offset 16.
                            bb2.getInt(4);
                            boolean audio_silence = (poll[1] & 1) != 0;
                            long audio_capture_us = bb2.getLong(16);
                            int audio_offset = OffsetMath.headerLength(poll);
                            AudioPlayer player = this.audioPlayer;
                            if (player != null) {
                                int dataLen = poll.length - audio_offset;
                                long nowNanos = System.nanoTime();
                                AudioPacket audioPacket = new AudioPacket(audio_silence, audio_capture_us, poll, audio_offset, dataLen, nowNanos);
                                // Packets that arrive while no player exists, or while the player
                                // is not running, are dropped.
                                if (player.running) {
                                    // Drop the oldest packets until the new one fits.
                                    while (!player.pendingPackets.offer(audioPacket)) {
                                        player.pendingPackets.poll();
                                    }
                                }
                            }
                        }
                    } else {
                        ByteBuffer bb3 = ByteBuffer.wrap(poll).order(ByteOrder.LITTLE_ENDIAN);
                        byte flags = poll[1];
                        // Bit 2 of the flags means a header with four unsigned shorts at offsets
                        // 8, 10, 12 and 14. Bit 1 means visible, bit 4 means reuse the cached
                        // shape, and bit 8 means local pointer only. Byte 2 is the shape id.
                        CursorHeader hdr = (flags & 2) != 0 ? new CursorHeader(bb3.getShort(8) & 0xFFFF, bb3.getShort(10) & 0xFFFF, bb3.getShort(12) & 0xFFFF, bb3.getShort(14) & 0xFFFF) : null;
                        boolean visible = (flags & 1) != 0;
                        int shape_id = poll[2] & 0xFF;
                        boolean has_pixels = (flags & 4) != 0;
                        boolean local_pointer_only = (flags & 8) != 0;
                        CursorImage cursorImage = null;
                        if (hdr != null) {
                            char local_width2 = hdr.width;
                            char local_height2 = hdr.height;
                            int px_offset = 0;
                            if (poll.length >= 24) {
                                int px_offset2 = poll[3] & 0xFF;
                                if (px_offset2 >= 24 && px_offset2 <= poll.length) {
                                    px_offset = px_offset2;
                                }
                            }
                            Integer px_offset_holder = px_offset;
                            if (px_offset <= 0) {
                                px_offset_holder = null;
                            }
                            // When the header length is invalid, the pixel offset becomes the
                            // packet length, so the size check below fails for any nonzero width
                            // and height.
                            int px_offset3 = px_offset_holder == null ? poll.length : px_offset_holder;
                            Bitmap bitmap = null;
                            // The packet must hold width*height*4 pixel bytes after the offset.
                            // Example: a 32x32 shape with a 24-byte header needs 24 + 4096 = 4120
                            // bytes. The long cast keeps the product from overflowing.
                            if (local_width2 != 0 && local_height2 != 0 && poll.length >= px_offset3 + ((long) local_width2 * local_height2 << 2)) {
                                int px_str = local_width2 * local_height2;
                                int[] pixels = new int[px_str];
                                // Pixels arrive as RGBA bytes.
                                for (int i2 = 0; i2 < px_str; i2++) {
                                    pixels[i2] = Color.argb(poll[px_offset3 + 3] & 0xFF, poll[px_offset3] & 0xFF, poll[px_offset3 + 1] & 0xFF, poll[px_offset3 + 2] & 0xFF);
                                    px_offset3 += 4;
                                }
                                bitmap = Bitmap.createBitmap(pixels, local_width2, local_height2, Bitmap.Config.ARGB_8888);
                            }
                            Bitmap bitmap2 = bitmap;
                            if (bitmap != null) {
                                char local_hotX = hdr.hotX;
                                char local_hotY = hdr.hotY;
                                CursorImage cursorImage2 = new CursorImage(visible, bitmap2, local_hotX, local_hotY, 16);
                                // A decoded shape is cached under its shape id so later packets
                                // can show it again without sending pixels.
                                this.frameCache.put(shape_id, cursorImage2);
                                cursorImage = cursorImage2;
                            }
                        } else if (has_pixels) {
                            cursorImage = (CursorImage) this.frameCache.get(shape_id);
                        }
                        EventChannel eventChannel15 = this.cursorState;
                        CursorImage local_cached = cursorImage;
                        // With no new or cached image, the current cursor is reused. Only its
                        // visible and pointer-only flags are updated.
                        if (cursorImage == null) {
                            local_cached = (CursorImage) eventChannel15.getValue();
                        }
                        CursorImage local_cursor = CursorImage.copy$default(local_cached, visible, local_pointer_only, 14);
                        eventChannel15.setValue(local_cursor);
                    }
                }
            }
            // Reached after every handled payload, including empty ones; only the null-poll branch
            // skips it through continue.
            emptyPolls = 0;
        }
        return null;
    }

    public final void computeConfigIfChanged() {
        // computeConfig runs twice when the config differs: once to compare and once to store and
        // send.
        if (!computeConfig().equals(this.lastConfig)) {
            TerminalConfig config = this.lastConfig = computeConfig();
            sendCommand(new ConfigTransform(config, (byte) 7));
        }
    }

    /**
     * Stores the viewing flag first, because startStream returns early unless viewingState reads
     * true.
     */
    public final void setViewing(boolean viewing) {
        Boolean bool = viewing;
        EventChannel eventChannel = viewingState;
        eventChannel.setValue(bool);
        if (viewing) {
            startStream(true);
            return;
        }
        stopStream();
    }

    /**
     * Synchronized like startStream and stopStream, so the audioPlayer check below cannot race
     * with a player being created or removed.
     */
    public final synchronized void setRecording(boolean recording) {
        EventChannel eventChannel = recordEnabledState;
        Boolean bool = recording;
        eventChannel.setValue(bool);
        app.applySettings(new ValueSetter((byte) 10, recording));
        // The recording clock runs only when recording is on and an audio player exists. The
        // setting is also written through app.applySettings.
        clockSource.setEnabled(recording && audioPlayer != null);
        VideoDecoder dy = sender;
        dy.decodeHandler.post(new DecoderTask(dy, (byte) 2));
    }

    /**
     * Capture can be toggled only in CONTROL mode, after the extension has reported a state other
     * than UNAVAILABLE or PRIVACY, and while the session is live.
     */
    public final void setCapture(boolean start) {
        if (mode != SessionMode.CONTROL) {
            return;
        }
        ExtensionState extension = (ExtensionState) extensionState.getValue();
        if (extension == null || extension == ExtensionState.UNAVAILABLE || extension == ExtensionState.PRIVACY || nativeHandle == 0 || sessionId < 0 || closed) {
            return;
        }
        this.captureRequested = start;
        // Starting shows STARTING locally before the host replies; stopping leaves the state for
        // the host's next extension report.
        if (start) {
            EventChannel eventChannel = extensionState;
            ExtensionState extensionState2 = ExtensionState.STARTING;
            eventChannel.setValue(extensionState2);
        }
        sendCommand(new ValueSetter((byte) 11, start));
    }

    public final void setInputEnabled(boolean enabled) {
        try {
            if (isViewOnly()) {
                return;
            }
            EventChannel eventChannel = inputActiveState;
            // Nothing happens when the flag already has the requested value.
            if (((Boolean) eventChannel.getValue()).booleanValue() != enabled) {
                // Disabling input while connected with a known gamepad state queues a
                // gamepadRemoved event for each pad index in AppUiUtils.range(0, 4), flushed at
                // once.
                if (!enabled && CompareUtils.areEqual(status.getValue(), ConnectedState.INSTANCE) && gamepadState.getValue() != null) {
                    IntRange padRange = AppUiUtils.range(0, 4);
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(padRange));
                    Iterator it = padRange.iterator();
                    while (true) {
                        IntProgressionIterator padIterator = (IntProgressionIterator) it;
                        if (!padIterator.hasNext()) {
                            break;
                        }
                        int intValue = padIterator.nextInt();
                        JSONObject put = new JSONObject().put("type", "gamepadRemoved");
                        JSONObject put2 = put.put("pad", intValue);
                        arrayList.add(put2);
                    }
                    inputQueue.enqueue(arrayList, true);
                }
                eventChannel.setValue(Boolean.valueOf(enabled));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requests privacy mode on or off. It does nothing outside CONTROL mode or when the reported
     * state has canToggle false.
     */
    public final void setPrivacy(boolean on) {
        if (mode != SessionMode.CONTROL) {
            return;
        }
        PrivacyState privacy = (PrivacyState) privacyState.getValue();
        if (privacy != null && !privacy.canToggle()) {
            return;
        }
        // The requested value is recorded even when no state has been reported or the session is
        // not live; no command is sent in those cases.
        this.privacyOn = on;
        if (privacy == null || nativeHandle == 0 || sessionId < 0 || closed) {
            return;
        }
        sendCommand(new ValueSetter((byte) 12, on));
        this.privacyDetailState.setValue(null);
        EventChannel eventChannel = privacyState;
        // The state shows STARTING or OFF right away and the detail is cleared until the host
        // reports again.
        PrivacyState privacyState2 = on ? PrivacyState.STARTING : PrivacyState.OFF;
        eventChannel.setValue(privacyState2);
    }

    /**
     * Stores the user config and always sends the config derived from it, even when that matches
     * lastConfig.
     */
    public final void setConfig(TerminalConfig config) {
        EventChannel eventChannel = configState;
        eventChannel.setValue(config);
        TerminalConfig local_config = this.lastConfig = computeConfig();
        sendCommand(new ConfigTransform(local_config, (byte) 7));
    }

    /**
     * The flag goes to the UI channel and to the stored device list. The store update runs while
     * holding the DeviceStore monitor, and only the record whose id matches deviceId has its
     * auto-connect flag rewritten.
     */
    public final void setAutoConnect(boolean enabled) {
        EventChannel eventChannel = autoConnectState;
        Boolean bool = enabled;
        eventChannel.setValue(bool);
        DeviceStore devices = app.getDevices();
        String local_device_id = deviceId;
        synchronized (devices) {
            Iterable deviceState = (Iterable) devices.state.getValue();
            ArrayList mutable_devices = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(deviceState));
            Iterator it = deviceState.iterator();
            while (it.hasNext()) {
                HostRecord record = (HostRecord) it.next();
                if (CompareUtils.areEqual(record.code, local_device_id)) {
                    record = HostRecord.copy(record, null, null, null, null, 0L, null, enabled, 127);
                }
                mutable_devices.add(record);
            }
            devices.saveDevices(mutable_devices);
        }
    }

    public final void wakeWaiters() {
        synchronized (lock) {
            wakeRequested = true;
            lock.notifyAll();
        }
    }

    /**
     * Returns at once when a wake is pending or the session is closed; otherwise it waits up to
     * timeoutMs, where 0 means until notified. It always clears the pending flag, so each wake is
     * consumed once.
     */
    public final void awaitWake(long timeoutMs) throws InterruptedException {
        synchronized (lock) {
            if (!wakeRequested && !closed) {
                lock.wait(timeoutMs);
            }
            wakeRequested = false;
        }
    }

    /**
     * Does nothing when closed, passive, or not viewing. It creates the audio player only once,
     * anchored at the current clock reading, and sends the request command only when request is
     * true.
     */
    public final synchronized void startStream(boolean request) {
        if (closed || passive || !((Boolean) viewingState.getValue()).booleanValue()) {
            return;
        }
        if (audioPlayer == null) {
            this.sessionLink.setValue(null);
            long local_anchor = clockSource.now();
            afterRecord = local_anchor;
            clockSource.setEnabled(((Boolean) recordEnabledState.getValue()).booleanValue());
            // The recording clock is enabled from the recording setting before the player starts,
            // so the player shares the same anchor and clock state.
            audioPlayer = new AudioPlayer(clockSource, local_anchor, new AudioCallback(this, local_anchor));
        }
        if (request) {
            sendCommand(new ValueMapper((byte) 16));
        }
    }

    /**
     * Always sends the stop command, as long as sendCommand allows it. It stops and interrupts any
     * player, drops it so the next startStream builds a new one, and disables the recording clock.
     */
    public final synchronized void stopStream() {
        sendCommand(new ValueMapper((byte) 15));
        AudioPlayer player = this.audioPlayer;
        if (player != null) {
            player.running = false;
            player.thread.interrupt();
        }
        this.audioPlayer = null;
        this.afterRecord = clockSource.now();
        clockSource.setEnabled(false);
        VideoDecoder dy = sender;
        dy.decodeHandler.post(new DecoderTask(dy, (byte) 2));
    }

    public final void sendSystemAction(SystemAction action) {
        try {
            HelloInfo helloInfo = (HelloInfo) helloState.getValue();
            // Actions are sent only when the hello message listed them. Before hello, every action
            // is ignored.
            if (helloInfo == null || !helloInfo.actions.contains(action)) {
                return;
            }
            JSONObject put = new JSONObject().put("type", "system");
            JSONObject put2 = put.put("action", action.wireName);
            sendInput(JsonUtils.singletonList(put2), true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Polls the connector state every 100 ms. It returns null once the connector is connecting
     * with a nonzero connection id, or when the session closes. It returns an ErrorInfo on failure
     * or after the timeout.
     */
    public final ErrorInfo awaitFailure(long timeout) throws InterruptedException {
        long start = SystemClock.elapsedRealtime();
        while (!closed) {
            LinkState value = (LinkState) transport.state.getValue();
            if (value instanceof LinkReady) {
                if (transport.handle != 0) {
                    return null;
                }
            } else if (value instanceof LinkFailed) {
                // Before hello, incompatible, certMismatch and failed are returned at once. Other
                // errors are returned only after the timeout has passed.
                if (!helloReceived) {
                    List usefulFailures = JsonUtils.listOf(new String[]{"incompatible", "certMismatch", "failed"});
                    LinkFailed failure = (LinkFailed) value;
                    if (usefulFailures.contains(failure.reason.code)) {
                        return failure.reason;
                    }
                }
                if (SystemClock.elapsedRealtime() - start > timeout) {
                    return ((LinkFailed) value).reason;
                }
            } else if (SystemClock.elapsedRealtime() - start > timeout) {
                ErrorInfo errorInfo2 = new ErrorInfo(62, "serverTimeout", null);
                return errorInfo2;
            }
            Thread.sleep(100L);
        }
        return null;
    }

    /**
     * A session whose screen is in the background streams nothing: it turns passive (no sound, the
     * lowest frame rate) and is switched back when the screen returns; the config is sent either way.
     */
    public final void onVisibilityChanged() {
        passive = backgrounded;
        pushConfig();
    }

    private static List codecNames(List codecs) {
        ArrayList names = new ArrayList<>();
        for (Object codec : codecs) {
            names.add(((Codec) codec).name);
        }
        return names;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable passes through unchanged. Callers
        // write throw sneakyThrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }
}
