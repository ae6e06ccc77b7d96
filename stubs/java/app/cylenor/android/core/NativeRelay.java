/*
 * Stand-in for the native core and the relay server behind it. The JNI shim (libcylenor_android,
 * stubs/native/cylenor_android.c) forwards every native method of Native to the static method of
 * the same name here. Everything happens in this process: hostStart registers this device under a
 * 6-digit code, ctlStart links a controller, a connect to the code opens a session, and input,
 * clipboard, media and file offers go across between the two sides. A terminal opened on a
 * session is served by a shell on this machine. About once a second each session gets the stats
 * of what was forwarded to it (frame rate and bitrate of the last second, the video size, and the
 * round trip from a frame or terminal output handed over to its acknowledgement); a desktop
 * session gets an encoder message whenever the stream's codec or size changes. Every answer is
 * computed from the calls so far.
 *
 * Request shapes the app's present callers leave open, as chosen here: connect {"cmd":"connect",
 * "host":"123456","token","viewOnly","terminal","stream"}; {"cmd":"input","sid","events":[...]};
 * {"cmd":"config","sid","config":{}}; {"cmd":"capture"|"privacy","sid","enabled"}; terminals
 * {"cmd":"terminalOpen|terminalInput|terminalResize|terminalAck|terminalClose","sid","term",
 * "cols","rows","data","offset"}. Offered files become entries {"path":[name],"type":"file",
 * "size","mtime"}. The codec id given to hostVideo goes unchanged into the packet's wire id.
 */
package app.cylenor.android.core;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NativeRelay {
    static final int PROTOCOL_VERSION = 1;
    /** Video frames a session may leave unacknowledged; beyond that its frames are dropped. */
    static final int VIDEO_WINDOW = 16;
    static final int HEADER_LENGTH = 24;
    static final int MAX_QUEUED_AUDIO = 256;
    static final int MAX_BATCHES = 16;
    /** Codec names by the wire id that hostVideo is given (a video packet's byte 2). */
    static final String[] CODECS = {null, "H264", "HEVC", "AV1"};

    /** Guards the registries and all host, controller, session and batch state. */
    private static final Object LOCK = new Object();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(0x1000);
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<Long, Host> HOSTS = new HashMap<>();
    private static final Map<Integer, Host> CODES = new HashMap<>();
    private static final Map<Long, Controller> CONTROLLERS = new HashMap<>();
    private static final Map<Long, Batch> BATCHES = new LinkedHashMap<>();
    private static final Map<Long, FileChannel> STREAMS = new HashMap<>();
    private static final ThreadLocal<Boolean> LAST_CALL_OK = new ThreadLocal<>();
    private static int nextSid = 1;
    private static volatile boolean verbose;
    private static Thread statsTicker;

    private NativeRelay() {
    }

    static final class Host {
        final long handle = NEXT_HANDLE.getAndIncrement();
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();
        final List<Session> sessions = new ArrayList<>();
        /** Resume tokens the host withdrew (kick, forget): a connect presenting one is "kicked". */
        final Set<String> revoked = new HashSet<>();
        JSONObject config, pairing, lastConfig;
        String hostKey, secret;
        int code, audioSeq;
        byte[] codecConfig;
        boolean videoActive, audioActive, keyframeWanted, stopped;
    }

    static final class Controller {
        final long handle = NEXT_HANDLE.getAndIncrement();
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();
        final Map<Integer, Session> sessions = new HashMap<>();
        String identity, id, name;
    }

    static final class Session {
        final int sid = nextSid++;
        final String token = randomHex(16);
        final BlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
        /** Ids of video frames sent and not yet acknowledged, with the time (ns) each was handed over. */
        final Set<Integer> inflight = new HashSet<>();
        final Map<Integer, Long> sentAt = new HashMap<>();
        /** What was forwarded since the last stats message: frames and bytes. */
        final AtomicInteger frames = new AtomicInteger();
        final AtomicLong bytes = new AtomicLong();
        volatile Float rttMs;
        String encoder;
        final Map<Integer, Term> terms = new HashMap<>();
        Controller ctl;
        Host host;
        String safety;
        boolean terminal, viewOnly, justPaired, audio, needKey = true;
        int frameSeq, width, height;
        byte[] closedMessage;
        volatile boolean ended;
    }

    /** A shell serving one terminal; its mutable fields are guarded by the Term itself. */
    static final class Term {
        final StringBuilder line = new StringBuilder();
        /** Output not yet acknowledged: its end offset and the time (ns) it was handed over. */
        final TreeMap<Long, Long> outputAt = new TreeMap<>();
        Session session;
        Process process;
        OutputStream stdin;
        int id, escape;
        long total;
        volatile boolean killed;
    }

    /** Offered files, each kept open as a channel. */
    static final class Batch {
        final List<Item> items = new ArrayList<>();
        long key;
        Object owner;
    }

    static final class Item {
        String name;
        FileChannel channel;
        long size, mtime;
    }

    // ---------- general ----------

    public static void init(String logFilter) {
        String level = logFilter == null ? "" : logFilter.split(",")[0].trim().toLowerCase(Locale.ROOT);
        verbose = level.equals("debug") || level.equals("trace");
    }

    public static int protocolVersion() {
        return PROTOCOL_VERSION;
    }

    /** Null for blank, "webpki" or a SHA-256 pin (64 hex digits, ":" or spaces allowed, optional "sha256:"). */
    public static String checkFingerprint(String pin) {
        String p = pin == null ? "" : pin.trim().toLowerCase(Locale.ROOT);
        if (p.isEmpty() || p.equals("webpki")) return null;
        int digits = 0;
        for (char c : (p.startsWith("sha256:") ? p.substring(7) : p).toCharArray()) {
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f')) {
                digits++;
            } else if (c != ':' && c != ' ') {
                return "use webpki or a SHA-256 fingerprint ('" + c + "' is not a hex digit)";
            }
        }
        return digits == 64 ? null : "a SHA-256 fingerprint has 64 hex digits, not " + digits;
    }

    /** Whether the last hostCall on this thread succeeded (how offerFiles reports its result). */
    public static boolean lastCallOk() {
        return Boolean.TRUE.equals(LAST_CALL_OK.get());
    }

    // ---------- host side ----------

    public static long hostStart(String configJson) {
        JSONObject config = startConfig(configJson);
        for (String key : new String[] {"displays", "codecs", "actions"}) {
            if (!config.isNull(key) && config.optJSONArray(key) == null) {
                throw new IllegalArgumentException(key + " must be an array");
            }
        }
        synchronized (LOCK) {
            Host host = new Host();
            host.config = config;
            host.pairing = config.optJSONObject("pairing") != null ? config.optJSONObject("pairing") : new JSONObject();
            if (host.pairing.optJSONArray("paired") == null) put(host.pairing, "paired", new JSONArray());
            JSONObject reclaim = config.optJSONObject("reclaim");
            host.code = reclaim != null ? reclaim.optInt("code", -1) : -1;
            host.secret = reclaim != null ? str(reclaim, "secret") : null;
            if (host.code < 100000 || host.code > 999999 || host.secret == null || CODES.containsKey(host.code)) {
                host.code = freshCode();
                host.secret = randomHex(16);
            }
            HOSTS.put(host.handle, host);
            CODES.put(host.code, host);
            host.hostKey = str(config, "identity");
            if (host.hostKey == null) {
                host.hostKey = randomHex(32);
                emit(host, obj("type", "identity", "key", host.hostKey));
            }
            emit(host, obj("type", "server", "state", obj("state", "connected")));
            emit(host, obj("type", "registered", "code", host.code, "secret", host.secret));
            announce(host.code);
            log("host " + host.handle + " registered as " + host.code);
            return host.handle;
        }
    }

    public static void hostStop(long handle) {
        synchronized (LOCK) {
            Host host = HOSTS.remove(handle);
            if (host == null) return;
            host.stopped = true;
            endAll(host, "hostOffline", "the host stopped sharing", true);
            if (CODES.get(host.code) == host) CODES.remove(host.code);
            dropBatches(host);
        }
    }

    public static String hostPollEvent(long handle, int timeoutMs) {
        Host host = locked(() -> HOSTS.get(handle));
        return host == null ? null : poll(host.events, timeoutMs);
    }

    public static void hostCall(long handle, String opJson) {
        JSONObject op = parse(opJson) instanceof JSONObject ? (JSONObject) parse(opJson) : new JSONObject();
        String name = op.optString("op");
        if (name.equals("offerFiles")) {
            LAST_CALL_OK.set(hostOfferFiles(handle, op.optJSONArray("files")));
            return;
        }
        synchronized (LOCK) {
            Host host = HOSTS.get(handle);
            LAST_CALL_OK.set(host != null && hostOp(host, name, op));
        }
    }

    private static boolean hostOp(Host host, String name, JSONObject op) {
        switch (name) {
            case "kickAll":
                for (Session s : host.sessions) host.revoked.add(s.token);
                endAll(host, "kicked", "the host removed this controller", false);
                return true;
            case "newPairingCode":
                CODES.remove(host.code);
                host.code = freshCode();
                host.secret = randomHex(16);
                CODES.put(host.code, host);
                endAll(host, "codeChanged", "the host has a new code", false);
                emit(host, obj("type", "registered", "code", host.code, "secret", host.secret));
                announce(host.code);
                return true;
            case "forgetPaired":
                put(host.pairing, "paired", new JSONArray());
                for (Session s : host.sessions) host.revoked.add(s.token);
                emit(host, obj("type", "pairing", "state", host.pairing));
                return true;
            case "capture":
            case "audio": {
                String failure = str(op, "failure");
                JSONObject notice = obj("kind", name + (failure != null ? "Failed" : "Recovered"), "detail", failure);
                for (Session s : desktops(host, false)) send(s, obj("type", "notice", "notice", notice));
                return true;
            }
            case "clipboard":
                for (Session s : desktops(host, true)) send(s, obj("type", "clipboard", "text", op.optString("text")));
                return true;
            case "privacy":
            case "extension":
                // The state of the host's privacy screen or capture extension, as a desktop host's engine reports it.
                for (Session s : desktops(host, true)) send(s, obj("type", name, "state", str(op, "state"), "detail", str(op, "detail")));
                return true;
            default:
                return false;
        }
    }

    private static boolean hostOfferFiles(long handle, JSONArray files) {
        Batch batch = openBatch(files, new ArrayList<>());
        synchronized (LOCK) {
            Host host = HOSTS.get(handle);
            List<Session> targets = host != null ? desktops(host, true) : new ArrayList<>();
            if (targets.isEmpty() || batch.items.isEmpty()) {
                closeBatch(batch);
                return false;
            }
            registerBatch(batch, host);
            for (Session s : targets) send(s, obj("type", "clipboardFiles", "key", batch.key, "items", entries(batch)));
            return true;
        }
    }

    /** Housekeeping snapshot: sessions, wanted media, pending key-frame request, free window, last config. */
    public static String hostTick(long handle) {
        synchronized (LOCK) {
            Host host = HOSTS.get(handle);
            if (host == null) return null;
            return obj("code", host.code, "sessions", host.sessions.size(), "video", host.videoActive,
                    "audio", host.audioActive, "keyframe", host.keyframeWanted, "window", freeWindow(host),
                    "config", host.lastConfig).toString();
        }
    }

    /** True once every video session has room for another frame; false on timeout or a stale handle. */
    public static boolean hostWaitWindow(long handle, int timeoutMs) {
        long deadline = System.currentTimeMillis() + Math.max(0, timeoutMs);
        synchronized (LOCK) {
            for (long left = timeoutMs; HOSTS.containsKey(handle); left = deadline - System.currentTimeMillis()) {
                if (freeWindow(HOSTS.get(handle)) > 0) return true;
                if (left <= 0) return false;
                try {
                    LOCK.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return false;
        }
    }

    public static void hostVideo(long handle, ByteBuffer buffer, int offset, int size, int flags, long ptsUs,
                                 int codec, int width, int height) {
        byte[] data = copy(buffer, offset, size);
        synchronized (LOCK) {
            Host host = HOSTS.get(handle);
            if (host == null || data == null) return;
            if ((flags & 2) != 0) {
                host.codecConfig = data;
                return;
            }
            boolean key = (flags & 1) != 0;
            byte[] config = host.codecConfig;
            // The codec config travels in band, in front of every key frame that lacks it.
            if (key && config != null && !Arrays.equals(Arrays.copyOf(data, config.length), config)) {
                byte[] joined = Arrays.copyOf(config, config.length + data.length);
                System.arraycopy(data, 0, joined, config.length, data.length);
                data = joined;
            }
            if (key) host.keyframeWanted = false;
            for (Session s : desktops(host, false)) {
                if (s.needKey && !key) continue;
                if (s.inflight.size() >= VIDEO_WINDOW) {
                    s.needKey = true;
                    requestKeyframe(host);
                    continue;
                }
                s.needKey = false;
                String encoder = (codec > 0 && codec < CODECS.length ? CODECS[codec] : "H264") + " " + width + "x" + height;
                if (!encoder.equals(s.encoder)) {
                    s.encoder = encoder;
                    send(s, obj("type", "encoder", "codec", encoder.split(" ")[0], "width", width, "height", height));
                }
                s.inflight.add(++s.frameSeq);
                s.sentAt.put(s.frameSeq, System.nanoTime());
                s.frames.incrementAndGet();
                s.bytes.addAndGet(data.length);
                s.width = width;
                s.height = height;
                ByteBuffer packet = packet(1, key ? 1 : 0, codec, s.frameSeq, ptsUs, data);
                s.queue.add(packet.putShort(8, (short) width).putShort(10, (short) height).array());
            }
        }
    }

    public static void hostAudio(long handle, ByteBuffer buffer, int offset, int size, long ptsUs) {
        byte[] data = copy(buffer, offset, size);
        synchronized (LOCK) {
            Host host = HOSTS.get(handle);
            if (host == null || data == null) return;
            host.audioSeq++;
            for (Session s : desktops(host, false)) {
                if (!s.audio || s.queue.size() >= MAX_QUEUED_AUDIO) continue;
                s.queue.add(packet(3, 0, 0, host.audioSeq, ptsUs, data).array());
            }
        }
    }

    // ---------- controller side ----------

    public static long ctlStart(String configJson) {
        JSONObject config = startConfig(configJson);
        synchronized (LOCK) {
            Controller ctl = new Controller();
            ctl.identity = str(config, "identity") != null ? str(config, "identity") : randomHex(32);
            ctl.id = sha256Hex(ctl.identity).substring(0, 16);
            ctl.name = str(config, "name") != null ? str(config, "name") : "controller";
            CONTROLLERS.put(ctl.handle, ctl);
            ctl.events.add(obj("type", "server", "state", obj("state", "connecting")).toString());
            ctl.events.add(obj("type", "server", "state", obj("state", "connected")).toString());
            return ctl.handle;
        }
    }

    public static void ctlStop(long handle) {
        synchronized (LOCK) {
            Controller ctl = CONTROLLERS.remove(handle);
            if (ctl == null) return;
            for (Session s : ctl.sessions.values()) endSession(s, "serverLost", "the controller stopped", true);
            ctl.sessions.clear();
        }
    }

    public static String ctlPollEvent(long handle, int timeoutMs) {
        Controller ctl = locked(() -> CONTROLLERS.get(handle));
        return ctl == null ? null : poll(ctl.events, timeoutMs);
    }

    /** The session's next message; null at once for an unknown session, which Java takes as its end. */
    public static byte[] ctlPollSession(long handle, int sid, int timeoutMs) {
        Session s = session(handle, sid);
        byte[] message = s == null ? null : poll(s.queue, timeoutMs);
        if (message != null && message == s.closedMessage) locked(() -> s.ctl.sessions.remove(sid));
        return message;
    }

    public static void ctlAck(long handle, int sid, int frameId) {
        synchronized (LOCK) {
            Session s = session(handle, sid);
            Long sentAt = s == null ? null : s.sentAt.remove(frameId);
            if (sentAt != null) s.rttMs = (System.nanoTime() - sentAt) / 1e6f;
            if (s != null && s.inflight.remove(frameId)) LOCK.notifyAll();
        }
    }

    public static String ctlCall(long handle, String requestJson) {
        if (!(parse(requestJson) instanceof JSONObject)) return err("badRequest", "the request is not a JSON object");
        JSONObject req = (JSONObject) parse(requestJson);
        String cmd = req.optString("cmd");
        int sid = req.optInt("sid", -1);
        if (cmd.equals("offerFiles")) return ctlOfferFiles(handle, sid, req.optJSONArray("files"));
        if (cmd.startsWith("terminal")) return terminalCall(handle, sid, cmd, req);
        synchronized (LOCK) {
            Controller ctl = CONTROLLERS.get(handle);
            if (ctl == null) return err("notConnected", "the controller is stopped");
            if (cmd.equals("connect")) return connect(ctl, req);
            Session s = ctl.sessions.get(sid);
            if (s == null) return err("noSession", "no session " + sid);
            if (cmd.equals("disconnect")) {
                ctl.sessions.remove(sid);
                endSession(s, "disconnected", null, false);
                return ok(new JSONObject());
            }
            return s.ended ? err("sessionEnded", "session " + sid + " has ended") : sessionCommand(s, cmd, req);
        }
    }

    private static String connect(Controller ctl, JSONObject req) {
        String target = str(req, "host") != null ? str(req, "host") : str(req, "hostId");
        String digits = target == null ? "" : target.replaceAll("[\\s-]", "");
        Host host = digits.matches("\\d{6}") ? CODES.get(Integer.parseInt(digits)) : null;
        if (host == null) return err("hostOffline", "no host is sharing under " + target);
        String token = str(req, "token");
        if (token != null && host.revoked.contains(token.toLowerCase(Locale.ROOT))) {
            return err("kicked", "the host removed this controller");
        }
        Session s = new Session();
        s.ctl = ctl;
        s.host = host;
        s.terminal = req.optBoolean("terminal") || "terminal".equals(str(req, "kind"));
        s.viewOnly = req.optBoolean("viewOnly");
        s.audio = !s.terminal && (req.optBoolean("stream") || req.optBoolean("audio"));
        int n = (int) (Long.parseLong(sha256Hex(host.hostKey + "\n" + ctl.identity).substring(0, 8), 16) % 1000000L);
        s.safety = String.format(Locale.ROOT, "%03d %03d", n / 1000, n % 1000);
        JSONArray paired = host.pairing.optJSONArray("paired");
        s.justPaired = !paired.toString().contains("\"" + ctl.id + "\"");
        if (s.justPaired) {
            paired.put(obj("id", ctl.id, "key", ctl.identity, "name", ctl.name, "since", System.currentTimeMillis()));
            emit(host, obj("type", "pairing", "state", host.pairing));
        }
        ctl.sessions.put(s.sid, s);
        host.sessions.add(s);
        if (statsTicker == null) {
            statsTicker = new Thread(NativeRelay::tickStats, "cylenor-relay-stats");
            statsTicker.setDaemon(true);
            statsTicker.start();
        }
        send(s, hello(host.config, s.terminal));
        emitControllers(host);
        JSONObject config = req.optJSONObject("config");
        if (config != null && !s.terminal) {
            host.lastConfig = config;
            emit(host, obj("type", "config", "sid", s.sid, "config", config));
        }
        updateMedia(host);
        if (!s.terminal) requestKeyframe(host);
        JSONArray resume = new JSONArray();
        for (int i = 0; i < 32; i += 2) resume.put(Integer.parseInt(s.token.substring(i, i + 2), 16));
        log("session " + s.sid + " connected to " + host.code);
        return ok(obj("sid", s.sid, "resume", resume, "hostKey", host.hostKey, "safety", s.safety,
                "hostName", host.config.optString("name"), "hostOs", host.config.optString("os")));
    }

    /** The session's first message, built from the host's config. */
    private static JSONObject hello(JSONObject c, boolean terminal) {
        String os = c.optString("os").trim().toLowerCase(Locale.ROOT);
        String platform = str(c, "platform") != null ? str(c, "platform") : os.startsWith("windows") ? "windows"
                : os.startsWith("mac") ? "macos" : os.isEmpty() ? "unknown" : os.split("\\s+")[0];
        JSONObject hello = obj("type", "hello", "hostname", c.optString("name"), "os", c.optString("os"),
                "version", c.optString("version"), "platform", platform);
        if (terminal) return hello;
        JSONArray displays = c.optJSONArray("displays") != null ? c.optJSONArray("displays") : new JSONArray();
        int current = 0;
        for (int i = 0; i < displays.length(); i++) {
            JSONObject d = displays.optJSONObject(i);
            if (d != null && d.optBoolean("primary")) current = d.optInt("index", i);
        }
        boolean input = c.optBoolean("input");
        put(hello, "codecs", c.optJSONArray("codecs") != null ? c.optJSONArray("codecs") : new JSONArray());
        put(hello, "displays", displays);
        put(hello, "current", current);
        put(hello, "touch", input && c.optBoolean("touch"));
        put(hello, "actions", input && c.optJSONArray("actions") != null ? c.optJSONArray("actions") : new JSONArray());
        return hello;
    }

    private static String sessionCommand(Session s, String cmd, JSONObject req) {
        Host host = s.host;
        if (s.viewOnly && Arrays.asList("clipboard", "input", "capture", "privacy").contains(cmd)) {
            return err("viewOnly", "the session is view-only");
        }
        switch (cmd) {
            case "keyframe":
                s.needKey = true;
                requestKeyframe(host);
                return ok(new JSONObject());
            case "audio":
                if (s.terminal) return err("unsupported", "a terminal session has no audio");
                s.audio = req.optBoolean("enabled");
                updateMedia(host);
                return ok(obj("enabled", s.audio));
            case "clipboard":
                emit(host, obj("type", "clipboard", "text", req.optString("text")));
                return ok(new JSONObject());
            case "input": {
                JSONArray events = req.optJSONArray("events");
                if (!host.config.optBoolean("input")) return err("inputUnavailable", "the host takes no input");
                if (events == null) return err("badRequest", "input needs an events array");
                emit(host, obj("type", "input", "sid", s.sid, "controller", s.ctl.id, "events", events));
                return ok(obj("count", events.length()));
            }
            case "config":
                if (req.optJSONObject("config") == null) return err("badRequest", "config needs a config object");
                host.lastConfig = req.optJSONObject("config");
                s.needKey = true;
                emit(host, obj("type", "config", "sid", s.sid, "config", host.lastConfig));
                requestKeyframe(host);
                return ok(new JSONObject());
            case "capture":
            case "privacy": {
                boolean on = req.optBoolean("enabled", req.optBoolean("on", req.optBoolean("start")));
                emit(host, obj("type", cmd, "sid", s.sid, "enabled", on));
                return ok(obj("enabled", on));
            }
            default:
                return err("unsupported", "unknown command " + cmd);
        }
    }

    /** The fds of the offer are closed in every case; the host gets the files as clipboardFiles. */
    private static String ctlOfferFiles(long handle, int sid, JSONArray files) {
        List<String[]> errors = new ArrayList<>();
        Batch batch = openBatch(files, errors);
        synchronized (LOCK) {
            Session s = session(handle, sid);
            String refusal = s == null || s.ended ? "no session " + sid
                    : s.viewOnly || s.terminal ? "the session takes no files"
                    : !batch.items.isEmpty() ? null
                    : errors.isEmpty() ? "nothing to offer" : errors.get(0)[0] + ": " + errors.get(0)[1];
            if (refusal != null) {
                closeBatch(batch);
                return err(s == null || s.ended ? "noSession" : "refused", refusal);
            }
            for (String[] e : errors) send(s, obj("type", "fileError", "name", e[0], "error", e[1]));
            registerBatch(batch, s);
            emit(s.host, obj("type", "clipboardFiles", "key", batch.key, "items", entries(batch)));
            return ok(obj("key", batch.key, "count", batch.items.size()));
        }
    }

    // ---------- terminals ----------

    private static String terminalCall(long handle, int sid, String cmd, JSONObject req) {
        int termId = req.optInt("term", -1);
        Session s = session(handle, sid);
        if (s == null || s.ended) return err("noSession", "no session " + sid);
        Term t = locked(() -> s.terms.get(termId));
        if (cmd.equals("terminalOpen")) return openTerminal(s, termId, req.optInt("cols", 80), req.optInt("rows", 24));
        if (t == null) return err("noTerminal", "no terminal " + termId);
        switch (cmd) {
            case "terminalInput":
                try {
                    terminalInput(t, req.optString("data"));
                    return ok(new JSONObject());
                } catch (IOException e) {
                    return err("failed", e.toString());
                }
            case "terminalResize":
                // A shell on a pipe has no window size: the new grid is only acknowledged.
                return ok(obj("cols", req.optInt("cols"), "rows", req.optInt("rows")));
            case "terminalAck":
                synchronized (t) {
                    long offset = Math.min(t.total, req.optLong("offset"));
                    Map.Entry<Long, Long> acked = t.outputAt.floorEntry(offset);
                    if (acked != null) s.rttMs = (System.nanoTime() - acked.getValue()) / 1e6f;
                    t.outputAt.headMap(offset, true).clear();
                    return ok(obj("offset", offset));
                }
            case "terminalClose":
                locked(() -> s.terms.remove(termId, t));
                kill(t);
                return ok(new JSONObject());
            default:
                return err("unsupported", "unknown command " + cmd);
        }
    }

    /** Starts /bin/sh -i (stdout and stderr merged) for the terminal and a thread carrying its output. */
    private static String openTerminal(Session s, int termId, int cols, int rows) {
        String shell = new File("/bin/sh").canExecute() ? "/bin/sh" : "/system/bin/sh";
        ProcessBuilder builder = new ProcessBuilder(shell, "-i").redirectErrorStream(true);
        builder.environment().putAll(Map.of("TERM", "dumb", "COLUMNS", "" + cols, "LINES", "" + rows));
        File home = new File(System.getProperty("user.home", "/"));
        if (home.isDirectory()) builder.directory(home);
        Term t = new Term();
        try {
            t.process = builder.start();
        } catch (IOException | RuntimeException e) {
            send(s, obj("type", "terminalFailed", "term", termId, "error", "spawnFailed", "detail", e.toString()));
            return ok(obj("term", termId));
        }
        t.session = s;
        t.id = termId;
        t.stdin = t.process.getOutputStream();
        synchronized (LOCK) {
            Term previous = s.terms.put(termId, t);
            if (previous != null) kill(previous);
            if (s.ended) kill(t);
            send(s, obj("type", "terminalOpened", "term", termId, "token", randomHex(16), "offset", 0,
                    "resumed", false));
        }
        Thread reader = new Thread(() -> pumpOutput(t), "cylenor-relay-term-" + s.sid + "-" + termId);
        reader.setDaemon(true);
        reader.start();
        return ok(obj("term", termId));
    }

    /** Carries the shell's output; LF becomes CRLF as a terminal's line discipline would make it. */
    private static void pumpOutput(Term t) {
        char[] chunk = new char[8192];
        try (Reader reader = new InputStreamReader(t.process.getInputStream(), StandardCharsets.UTF_8)) {
            for (int n; (n = reader.read(chunk)) > 0; ) termOutput(t, new String(chunk, 0, n).replace("\n", "\r\n"));
        } catch (IOException ignored) {
            // The stream ends this way when the shell is killed.
        }
        Integer code = null;
        try {
            code = t.process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        locked(() -> t.session.terms.remove(t.id, t));
        if (!t.killed) send(t.session, obj("type", "terminalExited", "term", t.id, "code", code));
    }

    /** Sends output; "bytes" is its UTF-8 length, and their sum is the offset terminalAck refers to. */
    private static void termOutput(Term t, String data) {
        if (data.isEmpty()) return;
        int bytes = data.getBytes(StandardCharsets.UTF_8).length;
        synchronized (t) {
            t.total += bytes;
            t.outputAt.put(t.total, System.nanoTime());
            t.session.bytes.addAndGet(bytes);
            send(t.session, obj("type", "terminalOutput", "term", t.id, "data", data, "bytes", bytes));
        }
    }

    /** A cooked-mode line discipline over the pipe: echo, DEL erases, ^C, ^D; escape sequences dropped. */
    private static void terminalInput(Term t, String data) throws IOException {
        StringBuilder echo = new StringBuilder();
        StringBuilder toShell = new StringBuilder();
        boolean interrupt = false;
        boolean eof = false;
        synchronized (t) {
            for (char c : data.toCharArray()) {
                if (t.escape == 1) {
                    t.escape = c == '[' || c == 'O' ? 2 : 0;
                } else if (t.escape == 2) {
                    if (c >= '@' && c <= '~') t.escape = 0;
                } else if (c == 0x1b) {
                    t.escape = 1;
                } else if (c == '\r' || c == '\n') {
                    echo.append("\r\n");
                    toShell.append(t.line).append('\n');
                    t.line.setLength(0);
                } else if ((c == 0x7f || c == '\b') && t.line.length() > 0) {
                    t.line.setLength(t.line.length() - 1);
                    echo.append("\b \b");
                } else if (c == 0x03) {
                    echo.append("^C\r\n");
                    t.line.setLength(0);
                    interrupt = true;
                } else if (c == 0x04) {
                    eof = t.line.length() == 0;
                } else if ((c >= ' ' && c != 0x7f) || c == '\t') {
                    t.line.append(c);
                    echo.append(c);
                }
            }
        }
        termOutput(t, echo.toString());
        // With no tty there is no SIGINT for the foreground job: ^C ends the shell's children, or
        // asks the shell for a fresh prompt when it has none.
        if (interrupt && !t.process.children().map(ProcessHandle::destroy).reduce(false, Boolean::logicalOr)) {
            toShell.append('\n');
        }
        if (toShell.length() > 0) {
            t.stdin.write(toShell.toString().getBytes(StandardCharsets.UTF_8));
            t.stdin.flush();
        }
        if (eof) t.stdin.close();
    }

    private static void kill(Term t) {
        t.killed = true;
        t.process.descendants().forEach(ProcessHandle::destroyForcibly);
        t.process.destroyForcibly();
    }

    // ---------- files ----------

    public static void filesReady(long key) {
        log("batch " + key + (locked(() -> BATCHES.containsKey(key)) ? " published" : " is gone"));
    }

    /**
     * The app offers files only (descriptors from the share sheet), so a batch holds no directory
     * to list: the answer says why, and Java then reports the directory as failed.
     */
    public static String filesList(long key, String dirPathJson, boolean recursive) {
        synchronized (LOCK) {
            Item item = findItem(key, dirPathJson);
            String error = !BATCHES.containsKey(key) ? "the offer is gone"
                    : item == null ? "no " + dirPathJson + " in the offer" : item.name + " is a file, not a directory";
            return obj("error", error).toString();
        }
    }

    /** A stream over a file of the batch (path = [name]); 0 when the batch or file is gone or its size changed. */
    public static long filesOpen(long key, String pathJson, long size, long mtime) {
        synchronized (LOCK) {
            Item item = findItem(key, pathJson);
            if (item == null || !item.channel.isOpen() || (size >= 0 && item.size != size)) return 0;
            long stream = NEXT_HANDLE.getAndIncrement();
            STREAMS.put(stream, item.channel);
            return stream;
        }
    }

    /** Reads up to maxLen bytes at offset: the count, 0 at the end, negative on error or a stale stream. */
    public static int filesRead(long stream, long offset, byte[] buffer, int maxLen) {
        FileChannel channel = locked(() -> STREAMS.get(stream));
        if (channel == null || buffer == null || offset < 0) return -2;
        ByteBuffer target = ByteBuffer.wrap(buffer, 0, Math.max(0, Math.min(maxLen, buffer.length)));
        try {
            // Positional reads leave a shared channel's position alone, so streams can interleave.
            while (target.hasRemaining()) {
                if (channel.read(target, offset + target.position()) <= 0) break;
            }
            return target.position();
        } catch (IOException e) {
            return -1;
        }
    }

    /** Streams share the batch's channel (positional reads), so closing one only forgets its handle. */
    public static void filesClose(long stream) {
        locked(() -> STREAMS.remove(stream));
    }

    /** The item of the batch named by a one-segment path array such as ["a.txt"], or null. */
    private static Item findItem(long key, String pathJson) {
        Object path = parse(pathJson);
        Batch batch = BATCHES.get(key);
        if (batch == null || !(path instanceof JSONArray) || ((JSONArray) path).length() != 1) return null;
        for (Item item : batch.items) {
            if (item.name.equals(((JSONArray) path).optString(0))) return item;
        }
        return null;
    }

    /**
     * Opens the files of an offer, each {name, size, fd}, through /proc/self/fd so that they stay
     * readable after the descriptor (owned from now on) is closed here, whatever happens.
     */
    private static Batch openBatch(JSONArray files, List<String[]> errors) {
        Batch batch = new Batch();
        Set<String> names = new HashSet<>();
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject f = files.optJSONObject(i) != null ? files.optJSONObject(i) : new JSONObject();
            int fd = f.has("fd") ? f.optInt("fd", -1) : -1;
            String name = str(f, "name") != null ? str(f, "name").replace('/', '_') : "file";
            try {
                if (fd < 0) throw new IOException("no fd given");
                Path p = Paths.get("/proc/self/fd/" + fd);
                if (Files.isDirectory(p)) throw new IOException("a directory can't be offered");
                Item item = new Item();
                item.mtime = Files.getLastModifiedTime(p).toMillis();
                item.channel = FileChannel.open(p, StandardOpenOption.READ);
                item.size = Files.isRegularFile(p) ? item.channel.size() : f.optLong("size");
                int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
                item.name = name;
                for (int n = 2; !names.add(item.name); n++) {
                    item.name = name.substring(0, dot) + " (" + n + ")" + name.substring(dot);
                }
                batch.items.add(item);
            } catch (IOException | RuntimeException e) {
                errors.add(new String[] {name, e.toString()});
            } finally {
                releaseFd(fd);
            }
        }
        return batch;
    }

    private static void registerBatch(Batch batch, Object owner) {
        batch.key = NEXT_HANDLE.getAndIncrement();
        batch.owner = owner;
        BATCHES.put(batch.key, batch);
        for (Iterator<Batch> it = BATCHES.values().iterator(); BATCHES.size() > MAX_BATCHES; it.remove()) {
            closeBatch(it.next());
        }
    }

    /** A batch lives as long as the side that offered it (a host or a session). */
    private static void dropBatches(Object owner) {
        for (Iterator<Batch> it = BATCHES.values().iterator(); it.hasNext(); ) {
            Batch batch = it.next();
            if (batch.owner == owner) {
                closeBatch(batch);
                it.remove();
            }
        }
    }

    private static void closeBatch(Batch batch) {
        for (Item item : batch.items) {
            try {
                item.channel.close();
            } catch (IOException ignored) {
                // Nothing left to release.
            }
        }
    }

    /** The clipboardFiles items: {"path":[name],"type":"file","size","mtime"}. */
    private static JSONArray entries(Batch batch) {
        JSONArray items = new JSONArray();
        for (Item item : batch.items) {
            JSONArray path = new JSONArray().put(item.name);
            items.put(obj("path", path, "type", "file", "size", item.size, "mtime", item.mtime));
        }
        return items;
    }

    /** Implemented in the JNI shim: close(2) on a descriptor that an offer handed over. */
    private static native boolean closeFd(int fd);

    private static void releaseFd(int fd) {
        try {
            if (fd >= 0) closeFd(fd);
        } catch (UnsatisfiedLinkError e) {
            log("can't close fd " + fd + ": " + e);
        }
    }

    // ---------- session plumbing (callers hold LOCK unless noted) ----------

    private static Session session(long handle, int sid) {
        return locked(() -> CONTROLLERS.containsKey(handle) ? CONTROLLERS.get(handle).sessions.get(sid) : null);
    }

    private static <T> T locked(Supplier<T> action) {
        synchronized (LOCK) {
            return action.get();
        }
    }

    private static void endAll(Host host, String kind, String detail, boolean retry) {
        for (Session s : new ArrayList<>(host.sessions)) endSession(s, kind, detail, retry);
    }

    /** Ends a session: the controller gets closed{reason, retry}, the host a new controllers list. */
    private static void endSession(Session s, String kind, String detail, boolean retry) {
        if (s.ended) return;
        s.closedMessage = utf8(obj("type", "closed", "reason", obj("kind", kind, "detail", detail), "retry", retry));
        s.queue.add(s.closedMessage);
        s.ended = true;
        for (Term t : s.terms.values()) kill(t);
        s.terms.clear();
        s.inflight.clear();
        s.host.sessions.remove(s);
        dropBatches(s);
        emitControllers(s.host);
        updateMedia(s.host);
        LOCK.notifyAll();
    }

    /** The full controllers list HostService expects, one entry per controller. */
    private static void emitControllers(Host host) {
        Map<String, JSONObject> byId = new LinkedHashMap<>();
        for (Session s : host.sessions) {
            JSONObject c = byId.get(s.ctl.id);
            if (c != null) {
                put(c, "viewOnly", c.optBoolean("viewOnly") && s.viewOnly);
            } else {
                byId.put(s.ctl.id, obj("id", s.ctl.id, "key", s.ctl.identity, "name", s.ctl.name, "ip", "127.0.0.1",
                        "safety", s.safety, "justPaired", s.justPaired, "viewOnly", s.viewOnly));
            }
        }
        emit(host, obj("type", "controllers", "list", new JSONArray(byId.values())));
    }

    /** Once a second, each session's stats of the second gone by; rttMs is null until something was acknowledged. */
    private static void tickStats() {
        for (long last = System.nanoTime(); ; ) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            long now = System.nanoTime();
            float seconds = (now - last) / 1e9f;
            last = now;
            synchronized (LOCK) {
                for (Host host : HOSTS.values()) {
                    for (Session s : host.sessions) {
                        send(s, obj("type", "stats", "fps", s.frames.getAndSet(0) / seconds, "kbps", s.bytes.getAndSet(0) * 8 / 1000f / seconds,
                                "rttMs", s.rttMs, "width", s.width, "height", s.height));
                    }
                }
            }
        }
    }

    /** Tells the host whether anyone wants video (a desktop session) and audio (one with sound on). */
    private static void updateMedia(Host host) {
        boolean video = !desktops(host, false).isEmpty();
        boolean audio = desktops(host, false).stream().anyMatch(s -> s.audio);
        if (video != host.videoActive) emit(host, obj("type", "video", "active", video));
        if (audio != host.audioActive) emit(host, obj("type", "audio", "active", audio));
        host.videoActive = video;
        host.audioActive = audio;
    }

    private static void requestKeyframe(Host host) {
        if (!host.keyframeWanted) emit(host, obj("type", "keyframe"));
        host.keyframeWanted = true;
    }

    private static int freeWindow(Host host) {
        int free = VIDEO_WINDOW;
        for (Session s : desktops(host, false)) free = Math.min(free, VIDEO_WINDOW - s.inflight.size());
        return free;
    }

    /** The host's remote-desktop (not terminal) sessions; interactive leaves out view-only ones. */
    private static List<Session> desktops(Host host, boolean interactive) {
        List<Session> list = new ArrayList<>();
        for (Session s : host.sessions) {
            if (!s.terminal && !(interactive && s.viewOnly)) list.add(s);
        }
        return list;
    }

    private static void announce(int code) {
        String event = obj("type", "hostOnline", "id", String.valueOf(code)).toString();
        for (Controller ctl : CONTROLLERS.values()) ctl.events.add(event);
    }

    private static int freshCode() {
        int code = 100000 + RANDOM.nextInt(900000);
        return CODES.containsKey(code) ? freshCode() : code;
    }

    private static void send(Session s, JSONObject message) {
        if (!s.ended) s.queue.add(utf8(message));
    }

    private static void emit(Host host, JSONObject event) {
        if (!host.stopped) host.events.add(event.toString());
    }

    // ---------- helpers ----------

    private static JSONObject startConfig(String configJson) {
        if (!(parse(configJson) instanceof JSONObject)) {
            throw new IllegalArgumentException("the config is not a JSON object");
        }
        JSONObject config = (JSONObject) parse(configJson);
        String pinError = checkFingerprint(str(config, "fingerprint"));
        if (pinError != null) throw new IllegalArgumentException(pinError);
        return config;
    }

    private static <T> T poll(BlockingQueue<T> queue, int timeoutMs) {
        try {
            return queue.poll(Math.max(0, timeoutMs), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Copies size bytes from offset of the buffer, whatever its position and limit. */
    private static byte[] copy(ByteBuffer buffer, int offset, int size) {
        if (buffer == null || size <= 0 || offset < 0 || (long) offset + size > buffer.capacity()) return null;
        byte[] data = new byte[size];
        buffer.duplicate().clear().position(offset).get(data);
        return data;
    }

    /** A session packet: 24-byte little-endian header (kind, flags, id, length, seq, capture time), payload. */
    private static ByteBuffer packet(int kind, int flags, int id, int seq, long ptsUs, byte[] payload) {
        ByteBuffer packet = ByteBuffer.allocate(HEADER_LENGTH + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        packet.put(0, (byte) kind).put(1, (byte) flags).put(2, (byte) id).put(3, (byte) HEADER_LENGTH);
        packet.putInt(4, seq).putLong(16, ptsUs);
        System.arraycopy(payload, 0, packet.array(), HEADER_LENGTH, payload.length);
        return packet;
    }

    /** A JSONObject or JSONArray parsed from the text, or null. */
    private static Object parse(String text) {
        try {
            return text == null ? null : text.trim().startsWith("[") ? new JSONArray(text) : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The trimmed string value of a key, or null when it is missing, JSON null or blank. */
    private static String str(JSONObject o, String key) {
        Object v = o.opt(key);
        String s = v == null || v == JSONObject.NULL ? "" : v.toString().trim();
        return s.isEmpty() ? null : s;
    }

    private static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) put(o, (String) keyValues[i], keyValues[i + 1]);
        return o;
    }

    private static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String ok(JSONObject value) {
        return obj("ok", value).toString();
    }

    private static String err(String kind, String detail) {
        return obj("err", obj("kind", kind, "detail", detail)).toString();
    }

    private static byte[] utf8(JSONObject message) {
        return message.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static String sha256Hex(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        return String.format(Locale.ROOT, "%0" + bytes.length * 2 + "x", new BigInteger(1, bytes));
    }

    private static void log(String message) {
        if (verbose) System.err.println("relay: " + message);
    }
}
