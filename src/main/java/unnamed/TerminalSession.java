/*
 * Drives one remote terminal session for a host over the app controller's native connection, and
 * exposes its state through EventChannel values and a TerminalWebView. onConnected stores the
 * native handle and session id from the hello reply; until both are set, sendCommand sends
 * nothing. openTerminal numbers each open with attempt, sizes the grid and arms a 15 s RetryTask.
 * pollEvents blocks on Native.ctlPollSession and passes parsed events to the main-thread Handler
 * through runOnMain. closed, handle and sessionId are volatile because the polling and waiting
 * loops read them across threads, and wake and waitForSignal pass signals between threads over
 * lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.core.Native;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Result.Failure;

public final class TerminalSession {
    public static final VideoConfig DEFAULT_VIDEO_CONFIG = new VideoConfig(30, 4000, 1080, Codec.H264);

    public final CylenorApp app;
    public final String hostId;
    public final ClientConnection connection;

    public final Handler handler;
    public final CoroutineScope scope;

    /**
     * Checked on every pass of pollEvents and awaitConnection, so setting it makes both return.
     * Once it is true, sendCommand sends nothing and waitForSignal no longer blocks.
     */
    public volatile boolean closed;
    public final EventChannel status;
    public final StateFlowAdapter statusState;
    public final HostRecord host;
    public final EventChannel hostName;
    public final EventChannel hostOs;
    public final EventChannel platform;
    public final EventChannel rttState;
    public final EventChannel safetyState;
    public final EventChannel terminalState;
    public final EventChannel terminalError;
    public final EventChannel exitState;
    public final EventChannel fontSize;

    public final Channel2 channel;
    public final ByteBuffer2 ioBuffer;

    public final EventChannel webViewState;
    public final StateFlowAdapter webView;
    public volatile String hostToken;
    public volatile String hostKey;
    /**
     * Guarded by lock: wake sets it and waitForSignal clears it, so a wake that comes before the
     * wait is not lost.
     */
    public boolean signaled;
    public boolean connected;

    /**
     * Number of the latest terminal open. openTerminal raises it by one, and the same value goes
     * into OpenCommand, ResizeCommand, the RetryTask and the CloseTask.
     */
    public int attempt;
    /**
     * When non-null, openTerminal hands this token to OpenCommand and logs resumeOffset with it.
     */
    public String resumeToken;
    public long resumeOffset;
    public int width;
    public int height;
    /**
     * When true, the next onResize with more than one row while the terminal is OPEN sends an
     * extra ResizeCommand and clears this flag.
     */
    public boolean pendingResize;
    public int resizeSeq;

    /**
     * A handle of 0 or a sessionId of -1 means there is no session. onConnected sets both, and
     * sendCommand, close and the resize paths test them before touching the native side.
     */
    public volatile long handle;
    public volatile int sessionId;
    public volatile String pendingToken;
    /**
     * Monitor for signaled; wait and notifyAll run only while holding it.
     */
    public final Object lock;

    /** Timeout check posted after a terminal open request. */
    public RetryTask retryTask;

    /**
     * Field order matters: host is looked up before the host-derived fields read it, and fontSize
     * exists before the TerminalWebView is built from its value. A missing host leaves name and OS
     * empty and token and key null. sessionId starts at -1 so no command is sent before
     * onConnected.
     */
    public TerminalSession(CylenorApp app, String hostId, String pendingToken) {
        this.app = app;
        this.hostId = hostId;
        this.connection = app.getController();
        handler = new Handler(Looper.getMainLooper());
        scope = ScopeFactory.create(ArrangementHelpers.plusContext(ArgChecker.createJob(), Dispatchers.getMain()));
        status = JsonUtils.stateOf(IdleState.INSTANCE);
        statusState = new StateFlowAdapter(status);
        host = app.getDevices().findById(hostId);
        hostName = JsonUtils.stateOf(host != null ? host.displayName() : "");
        hostOs = JsonUtils.stateOf(host != null ? host.hostOs : "");
        platform = JsonUtils.stateOf(Platform.UNKNOWN);
        rttState = JsonUtils.stateOf(null);
        safetyState = JsonUtils.stateOf(null);
        terminalState = JsonUtils.stateOf(ProcessState.OPENING);
        terminalError = JsonUtils.stateOf(null);
        exitState = JsonUtils.stateOf(null);
        fontSize = JsonUtils.stateOf(app.getSettings().getSettings().terminalFont);
        channel = FocusUtils.createBuffer(8, 0, 5);
        ioBuffer = new ByteBuffer2(channel, (byte) 21);
        webViewState = JsonUtils.stateOf(new TerminalWebView(app, ((Number) fontSize.getValue()).intValue(), this));
        webView = new StateFlowAdapter(webViewState);
        this.hostToken = host != null ? host.resume : null;
        this.hostKey = host != null ? host.hostKey : null;
        this.pendingToken = pendingToken;
        sessionId = -1;
        lock = new Object();
    }

    /**
     * Runs its teardown only once, guarded by closed. If a session exists, the native close runs
     * on a new thread named cylenor-close rather than on the caller's thread. Then the scope is
     * cancelled and the web view destroyed.
     */
    public final void close() {
        if (!closed) {
            // Read before closed is set so that CloseTask gets the values of the session being
            // ended.
            long handle = this.handle;
            int sid = sessionId;
            int terminal = attempt;
            closed = true;
            // Wakes any thread in waitForSignal so it sees closed right away instead of waiting
            // out its timeout.
            wake();
            RetryTask pending = retryTask;
            if (pending != null) {
                handler.removeCallbacks(pending);
            }
            if (handle != 0L && sid >= 0) {
                AppUiUtils.startNamedThread("cylenor-close", new CloseTask(handle, sid, terminal), 23);
            }
            ScopeFactory.cancel(scope, null);
            TerminalWebView view = getWebView();
            // destroyed is set first, so the teardown below runs at most once per view.
            if (!view.destroyed) {
                view.destroyed = true;
                view.pendingScripts.clear();
                view.detach();
                view.removeJavascriptInterface("CylenorAndroid");
                view.stopLoading();
                view.destroy();
            }
            // An error state is kept so it stays visible after closing.
            if (!(status.getValue() instanceof FailedState)) {
                status.setValue(ClosedState.INSTANCE);
            }
        }
    }

    /**
     * command gets the session id and returns the JSON request. The native reply is only checked
     * for an error marker and logged; it is never returned or thrown. handle and sessionId are
     * read once, so both checks and the call use the same pair.
     */
    public final void sendCommand(Transform command) {
        long handle = this.handle;
        int sid = sessionId;
        if (handle != 0L && sid >= 0 && !closed) {
            JSONObject request = (JSONObject) command.invoke(sid);
            String response = Native.ctlCall(handle, request.toString());
            if (StringUtils.contains(response, "\"err\"")) {
                Log.w("cylenor", request.optString("cmd") + " failed: " + response);
            }
        }
    }

    public final TerminalWebView getWebView() {
        return (TerminalWebView) webViewState.getValue();
    }

    /**
     * Handles the hello reply: stores the handle, then reads sid, which throws JSONException if it
     * is missing. Host token, key, name and OS are merged with what was saved and recorded in the
     * device registry. Then status turns Connected and a SessionTask is posted to the main thread.
     */
    public final void onConnected(long handle, JSONObject hello) throws JSONException {
        this.handle = handle;
        sessionId = hello.getInt("sid");
        JSONArray resume = hello.optJSONArray("resume");
        String resumeKey;
        // Any other length, or no array at all, keeps the current hostToken.
        if (resume != null && resume.length() == 16) {
            // Joins the 16 resume entries into one string.
            resumeKey = CollectionUtils.joinToString(AppUiUtils.until(0, 16), "", null, null,
                    new ResumeTransform(resume, (byte) 1), 30);
        } else {
            resumeKey = null;
        }
        this.hostToken = resumeKey == null ? this.hostToken : resumeKey;
        String key = hello.optString("hostKey");
        if (StringUtils.isBlank(key)) {
            key = null;
        }
        // A blank or absent hostKey keeps the stored key rather than wiping it.
        if (key != null) {
            hostKey = key;
        }
        String safety = hello.optString("safety");
        safetyState.setValue(StringUtils.isBlank(safety) ? null : safety);
        pendingToken = null;
        String name = hello.optString("hostName");
        String os = hello.optString("hostOs");
        if (!StringUtils.isBlank(name)) {
            String savedName;
            if (host != null) {
                savedName = host.alias;
            } else {
                savedName = null;
            }
            // A saved host name that is not blank wins over the name the host reports, though the
            // reported name is still passed to recordHost below.
            if (savedName == null || StringUtils.isBlank(savedName)) {
                hostName.setValue(name);
            }
        }
        if (!StringUtils.isBlank(os)) {
            hostOs.setValue(os);
        }
        DeviceStore devices = app.getDevices();
        String token = hostToken;
        // recordHost gets an empty string, not null, when no token is known.
        devices.upsert(hostId, name, os, token == null ? "" : token, hostKey);
        connected = true;
        status.setValue(ConnectedState.INSTANCE);
        runOnMain(new TerminalTask(this, (byte) 4));
        Log.i("cylenor", "terminal session connected to " + hostId + " (" + name + ", " + os + ")");
    }

    public final void setFontSize(int size) {
        // Range is 8 to 28: a request of 40 becomes 28 and a request of 5 becomes 8.
        int clamped = AppUiUtils.coerceInt(size, 8, 28);
        fontSize.setValue(clamped);
        // Settings are written only when the clamped size differs, so repeating the current size
        // causes no write.
        if (app.getSettings().getSettings().terminalFont != clamped) {
            app.applySettings(new SettingsEdit(clamped, (byte) 7));
        }
    }

    public final void onResize(int cols, int rows) {
        // Zero or negative sizes are ignored and leave the last grid in place.
        if (cols > 0 && rows > 0) {
            width = cols;
            height = rows;
            // A one-row report does not consume pendingResize. Example: with pendingResize set and
            // the terminal OPEN, a report of 80x24 sends a ResizeCommand with flag 1, then
            // sendResize sends one with flag 0.
            if (pendingResize && rows > 1 && sessionId >= 0 && terminalState.getValue() == ProcessState.OPEN) {
                pendingResize = false;
                int terminal = attempt;
                sendCommand(new ResizeCommand(terminal, cols, rows, (byte) 1));
            }
            sendResize();
        }
    }

    public final void openTerminal() {
        // Only runs after onConnected and while the terminal is not EXITED or FAILED; otherwise
        // nothing changes.
        if (sessionId >= 0 && terminalState.getValue() != ProcessState.EXITED
                && terminalState.getValue() != ProcessState.FAILED) {
            terminalState.setValue(ProcessState.OPENING);
            int terminal = attempt + 1;
            attempt = terminal;
            int cols = width;
            Pair size;
            if (cols > 0 && height > 0) {
                size = new Pair(cols, height);
            } else {
                // No measured grid yet: estimate it from the screen and font size.
                DisplayMetrics metrics = app.getResources().getDisplayMetrics();
                float widthPx = metrics.widthPixels;
                float density = metrics.density;
                float heightDp = metrics.heightPixels / density;
                float font = ((Number) fontSize.getValue()).intValue();
                // Example: 1080 px wide at density 2.75 is 392.7 dp; minus 8 gives 384.7, and
                // dividing by 0.6 × 14 = 8.4 gives 45 columns. 2400 px tall is 872.7 dp; minus 170
                // gives 702.7, and dividing by 14 × 1.3 = 18.2 gives 38 rows. The results are
                // clamped to 20–500 and 5–300.
                Integer estimatedCols = AppUiUtils.coerceInt((int) ((widthPx / density - 8.0F) / (0.6F * font)), 20, 500);
                Integer estimatedRows = AppUiUtils.coerceInt((int) ((heightDp - 170.0F) / (font * 1.3F)), 5, 300);
                size = new Pair(estimatedCols, estimatedRows);
            }
            int openCols = ((Number) size.getFirst()).intValue();
            int openRows = ((Number) size.getSecond()).intValue();
            String token = resumeToken;
            Log.d("cylenor",
                    "terminal " + terminal + ": opening " + openCols + "x" + openRows
                    + (token != null ? " (resuming from " + resumeOffset + ")" : ""));
            sendCommand(new OpenCommand(terminal, openCols, openRows, token, this));
            // Only one timeout is pending at a time: the previous attempt's task is removed before
            // the new one, tagged with this attempt, is posted for 15000 ms.
            RetryTask previous = retryTask;
            if (previous != null) {
                handler.removeCallbacks(previous);
            }
            RetryTask timeout = retryTask = new RetryTask((byte) 1, terminal, this);
            handler.postDelayed(timeout, 15000L);
        }
    }

    /**
     * Returns null when closed. Returns a pair of CloseReason and retry flag when the connection
     * was replaced, the session stops answering, or a closed event arrives. Every other message is
     * handled and the loop continues, so it blocks until one of those cases ends it.
     */
    public final Pair pollEvents(long handle, int sid) throws JSONException {
        while (true) {
            // Reset only when a message arrives, since each message restarts the outer loop.
            int fastPolls = 0;
            Number number;
            byte[] message;
            while (true) {
                boolean isClosed = closed;
                // number carries the optional rttMs or exit code. It must start each pass as null
                // so that a missing value is passed on as null.
                number = null;
                if (isClosed) {
                    return null;
                }
                // If the controller's handle no longer matches the one this session was polled
                // with, the connection was restarted, and the caller is told to retry.
                if (connection.handle != handle) {
                    ErrorInfo reason = new ErrorInfo(60, "serverLost", "connection restarted");
                    Boolean retry = Boolean.TRUE;
                    return new Pair(reason, retry);
                }
                long started = SystemClock.elapsedRealtime();
                message = Native.ctlPollSession(handle, sid, 250);
                if (message != null) {
                    break;
                }
                // Many polls in a row that return at once mean the session is gone.
                if (SystemClock.elapsedRealtime() - started < 50L && ++fastPolls > 20) {
                    // fastPolls rises only for empty polls that came back within 50 ms. Normal 250
                    // ms waits neither add to it nor reset it, so the 21st fast empty poll since
                    // the last message ends the session.
                    ErrorInfo reason = new ErrorInfo(62, "sessionEnded", null);
                    Boolean retry = Boolean.TRUE;
                    return new Pair(reason, retry);
                }
            }
            // Only messages starting with '{' are JSON events.
            if (message.length != 0 && message[0] == 123) {
                Object parsed;
                try {
                    parsed = new JSONObject(new String(message, CharsetDefaults.UTF_8));
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                // Text that fails to parse is dropped without logging, and polling continues.
                if (parsed instanceof Failure) {
                    parsed = null;
                }
                JSONObject event = (JSONObject) parsed;
                if (event != null) {
                    if (CompareUtils.equal(event.optString("type"), "closed")) {
                        // The session is released with a disconnect call on the same handle before
                        // the reason is returned.
                        JSONObject disconnect = new JSONObject().put("cmd", "disconnect").put("sid", sid);
                        Native.ctlCall(handle, disconnect.toString());
                        ErrorInfo reason = ErrorParser.parse(event.optJSONObject("reason"));
                        // retry defaults to true when the event omits it. An absent reason object
                        // reaches CloseReasons.fromJson as null.
                        Boolean retry = event.optBoolean("retry", true);
                        return new Pair(reason, retry);
                    }
                    String type = event.optString("type");
                    if (type != null) {
                        switch (type) {
                            case "hello":
                                {
                                    String platformName = event.optString("platform");
                                    Platform remotePlatform = WireParser.parsePlatformOrUnknown(platformName);
                                    String remoteHostName = event.optString("hostname");
                                    runOnMain(new HelloTask(this, remotePlatform, remoteHostName, (byte) 9));
                                    break;
                                }
                            case "stats":
                                {
                                    EventChannel rtt = this.rttState;
                                    if (!event.isNull("rttMs")) {
                                        number = (float) event.optDouble("rttMs");
                                    }
                                    // rttState is set directly from the polling thread, and a null
                                    // rttMs clears it. The other events go to the main thread.
                                    rtt.setValue(number);
                                    break;
                                }
                            case "terminalExited":
                                {
                                    int term = event.optInt("term");
                                    if (!event.isNull("code")) {
                                        // code stays null when it is absent or JSON null, so an
                                        // exit without a code is distinct from code 0.
                                        number = event.optInt("code");
                                    }
                                    runOnMain(new TerminalEventTask(this, term, number, (byte) 1));
                                    break;
                                }
                            case "terminalFailed":
                                {
                                    int term = event.optInt("term");
                                    String error = event.optString("error");
                                    // A blank error becomes unavailable, so the failure always
                                    // carries a key.
                                    if (StringUtils.isBlank(error)) {
                                        error = "unavailable";
                                    }
                                    String detail = AppUiUtils.optStringOrNull(event, "detail");
                                    TerminalFailure failure = new TerminalFailure(error, detail);
                                    runOnMain(new TerminalEventTask(this, term, failure, (byte) 2));
                                    break;
                                }
                            case "terminalOpened":
                                {
                                    int term = event.optInt("term");
                                    String token = event.optString("token");
                                    long offset = event.optLong("offset");
                                    boolean resumed = event.optBoolean("resumed");
                                    runOnMain(new TerminalOpenedTask(this, term, token, offset, resumed));
                                    break;
                                }
                            case "terminalOutput":
                                {
                                    int term = event.optInt("term");
                                    String data = event.optString("data");
                                    long bytes = event.optLong("bytes");
                                    runOnMain(new TerminalOutputTask(this, term, data, bytes));
                                    break;
                                }
                            // Unknown event types are ignored.
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    public final void sendResize() {
        // Sends nothing until the terminal is OPEN and a grid has been measured. The resize is
        // tagged with the current attempt.
        if (sessionId >= 0 && terminalState.getValue() == ProcessState.OPEN) {
            int cols = width;
            if (cols > 0 && height > 0) {
                int terminal = attempt;
                int rows = height;
                Log.d("cylenor", "terminal " + terminal + ": " + cols + "x" + rows);
                sendCommand(new ResizeCommand(terminal, cols, rows, (byte) 0));
            }
        }
    }

    public final void wake() {
        synchronized (lock) {
            signaled = true;
            // notifyAll releases every thread waiting in waitForSignal, not just one.
            lock.notifyAll();
        }
    }

    public final void waitForSignal(long timeoutMs) throws InterruptedException {
        synchronized (lock) {
            // Returns at once if a signal is already pending or the session is closed. Otherwise
            // it waits up to timeoutMs, where 0 waits with no limit, and it may also return on
            // timeout or a spurious wakeup. signaled is cleared in every case, so one wake
            // satisfies one wait.
            if (!signaled && !closed) {
                lock.wait(timeoutMs);
            }
            signaled = false;
        }
    }

    public final void runOnMain(ValueSupplier action) {
        // The action is wrapped with this session in a MainThreadTask and queued on the main
        // looper, so it runs after anything already posted.
        handler.post(new MainThreadTask(this, action, (byte) 4));
    }

    /**
     * Polls the controller's link state every 100 ms. Returns null once the link is ready with a
     * nonzero handle or the session closes; otherwise it returns the CloseReason that ended the
     * wait.
     */
    public final ErrorInfo awaitConnection(long timeoutMs) throws InterruptedException {
        long started = SystemClock.elapsedRealtime();
        while (!closed) {
            LinkState state = (LinkState) connection.state.getValue();
            if (state instanceof LinkReady) {
                if (connection.handle != 0L) {
                    return null;
                }
            } else if (state instanceof LinkFailed) {
                // Before the first connection these failures end the wait at once.
                if (!connected) {
                    List fatal = JsonUtils.listOf(new String[]{"incompatible", "certMismatch", "failed"});
                    LinkFailed failed = (LinkFailed) state;
                    if (fatal.contains(failed.reason.kind)) {
                        return failed.reason;
                    }
                }
                // After the first connection, or for other failure keys, a failed link is reported
                // only once timeoutMs has passed, so a link that recovers within the timeout still
                // connects.
                if (SystemClock.elapsedRealtime() - started > timeoutMs) {
                    return ((LinkFailed) state).reason;
                }
            } else if (SystemClock.elapsedRealtime() - started > timeoutMs) {
                // A link that is neither ready nor failed ends the wait with code 62 serverTimeout
                // once the timeout has passed.
                return new ErrorInfo(62, "serverTimeout", null);
            }
            Thread.sleep(100L);
        }
        return null;
    }
}
