/*
 * Picks one of three actions on a `RemoteSession` by the mode byte: mode 0 runs the whole
 * connection loop, mode 1 dispatches a session action, and any other mode calls `refresh`. The
 * loop keeps the transport acquired for its whole run. It waits for failures, builds a JSON
 * connect request and sends it through `Native.ctlCall`, then on success hands the returned
 * session id to `pollMessages`. Error replies are sorted by kind into immediate retry, delayed
 * retry or a final outcome, and every outcome is published on the session's status channel. Every
 * exit stops the stream, releases the transport and, if the session was closed, publishes the
 * closed state.
 */
package unnamed;

import android.util.Log;

import app.cylenor.android.core.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Result.Failure;

public final class SessionLoopTask implements ValueSupplier {
    /**
     * Only the values 0 and 1 have their own branch; every other value falls to the default.
     */
    public final byte mode;
    public final RemoteSession session;

    public SessionLoopTask(RemoteSession remoteSession, byte b) {
        this.mode = b;
        this.session = remoteSession;
    }

    @Override
    public final Object getValue() {
        switch (mode) {
            case 0:
                {
                    RemoteSession session = this.session;
                    ConnectionClosed closed = ConnectionClosed.INSTANCE;
                    // Each way out of the loop below is paired with a matching `release`,
                    // including exceptions that are thrown again.
                    session.transport.acquire();
                    // Breaking out of `finished` runs the normal cleanup and returns. Breaking out
                    // of `failed` runs the same cleanup after an exception has been logged.
                    failed: {
                        finished: {
                            try {
                                try {
                                    // Leaving the inner loop with a plain `break` (the retry after
                                    // a poll) comes back here and resets `attempts` to 0.
                                    while (true) {
                                        int attempts = 0;
                                        while (true) {
                                            // `closed` is checked both before and after the wait,
                                            // because the session can be closed while waiting.
                                            if (session.closed) {
                                                break finished;
                                            }
                                            // Before the hello is received, the wait for a failure
                                            // is limited to 12000. After the hello, the limit is
                                            // `Long.MAX_VALUE`.
                                            ErrorInfo failure = session.awaitFailure(session.helloReceived ? Long.MAX_VALUE : 12000L);
                                            if (session.closed) {
                                                break finished;
                                            }
                                            if (failure != null) {
                                                session.status.setValue(new ConnectionFailed(failure));
                                                break finished;
                                            }
                                            long handle = session.transport.handle;
                                            // The computed config is stored in `lastConfig` before
                                            // it is sent, so the session keeps the config that
                                            // goes with this request.
                                            TerminalConfig config = session.lastConfig = session.computeConfig();
                                            boolean streamRequested;
                                            // A stream is requested only while the viewing state
                                            // is true and the session is not suspended. The flag
                                            // is stored on the session before the request is
                                            // built.
                                            if ((Boolean) session.viewingState.getValue() && !session.passive) {
                                                streamRequested = true;
                                            } else {
                                                streamRequested = false;
                                            }
                                            session.streamRequested = streamRequested;
                                            JSONObject request = ControlMessageJson.buildConnectRequest(session.deviceId, session.sessionToken, config, session.hostKey, session.safety, streamRequested, session.capabilities, session.isViewOnly(), 128);
                                            Object result;
                                            // Any throwable from the native call or the JSON
                                            // parsing is kept as a `FailureResult`. It is then
                                            // rewritten as an `err` object with kind "failed", so
                                            // it goes through the same error handling as a server
                                            // reply.
                                            try {
                                                String body = request.toString();
                                                String reply = Native.ctlCall(handle, body);
                                                result = new JSONObject(reply);
                                            } catch (Throwable th) {
                                                result = new Failure(th);
                                            }
                                            Throwable callError = ResultUtils.exceptionOrNull(result);
                                            if (callError != null) {
                                                result = new JSONObject()
                                                        .put("err",
                                                        new JSONObject().put("kind", "failed")
                                                        .put("detail", callError.toString()));
                                            }
                                            JSONObject response = (JSONObject) result;
                                            // If the session was closed during the call but the
                                            // connect succeeded, a disconnect is sent with the
                                            // returned sid, so the connection is not left open
                                            // before the loop exits.
                                            if (session.closed) {
                                                JSONObject ok = response.optJSONObject("ok");
                                                if (ok != null) {
                                                    int sid = ok.getInt("sid");
                                                    JSONObject json = new JSONObject().put("cmd", "disconnect")
                                                            .put("sid", sid);
                                                    String disconnect = json.toString();
                                                    Native.ctlCall(handle, disconnect);
                                                }
                                                break finished;
                                            }
                                            JSONObject ok = response.optJSONObject("ok");
                                            if (ok != null) {
                                                session.onConnected(handle, ok);
                                                // A null outcome ends the loop without any status
                                                // update. A non-null outcome first clears all
                                                // per-connection state, posts a decoder task and
                                                // stops the stream.
                                                Pair outcome = session.pollMessages(handle, ok.getInt("sid"));
                                                if (outcome != null) {
                                                    session.sessionId = -1;
                                                    session.extensionState.setValue(null);
                                                    session.privacyState.setValue(null);
                                                    session.privacyDetailState.setValue(null);
                                                    session.gamepadState.setValue(null);
                                                    session.gamepadDetailState.setValue(null);
                                                    VideoDecoder videoDecoder = session.sender;
                                                    videoDecoder.decodeHandler.post(new DecoderTask(videoDecoder, (byte) 1));
                                                    session.statsState.setValue(null);
                                                    session.stopStream();
                                                    if (!session.closed) {
                                                        boolean retry = (Boolean) outcome.getSecond();
                                                        EventChannel eventChannel = session.status;
                                                        // When the second value is true, a `ConnectionError`
                                                        // is published, the loop waits 800 and then restarts
                                                        // the outer loop with a fresh attempt count.
                                                        // Otherwise the error is final: `ConnectionLost`
                                                        // after a hello, `ConnectionFailed` before one.
                                                        if (retry) {
                                                            eventChannel.setValue(new ConnectionError((ErrorInfo) outcome.getFirst()));
                                                            session.awaitWake(800L);
                                                            break;
                                                        }
                                                        Object state = session.helloReceived ? new ConnectionLost((ErrorInfo) outcome.getFirst()) : new ConnectionFailed((ErrorInfo) outcome.getFirst());
                                                        eventChannel.setValue(state);
                                                    }
                                                }
                                                break finished;
                                            }
                                            int defaultCode = ErrorInfo.defaultCode;
                                            ErrorInfo errorInfo = ErrorParser.fromJson(response.optJSONObject("err"));
                                            // Counts error replies within one pass of the inner
                                            // loop. It is raised before the switch, so every kind
                                            // counts, including kicked and host-offline retries.
                                            attempts++;
                                            String kind = errorInfo.kind;
                                            switch (kind) {
                                                // The kinds serverLost, notConnected and
                                                // serverTimeout leave the switch and go to the
                                                // shared retry rule below.
                                                case "serverLost":
                                                    break;
                                                case "kicked":
                                                    {
                                                        // A stale token is dropped once and the connect retried.
                                                        boolean hadToken = session.sessionToken != null && !session.helloReceived;
                                                        session.sessionToken = null;
                                                        if (!hadToken) {
                                                            Object state = session.helloReceived ? new ConnectionLost(errorInfo) : new ConnectionFailed(errorInfo);
                                                            session.status.setValue(state);
                                                            break finished;
                                                        }
                                                        continue;
                                                    }
                                                case "notConnected":
                                                    break;
                                                case "serverTimeout":
                                                    break;
                                                case "hostOffline":
                                                    {
                                                        // An offline host is published, the loop waits 60000
                                                        // and the connect is tried again. The attempt count
                                                        // is not reset, so these retries also count toward
                                                        // the limit below.
                                                        session.status.setValue(new HostOffline(errorInfo));
                                                        session.awaitWake(60000L);
                                                        continue;
                                                    }
                                                // Any kind not listed ends the loop; whether the
                                                // state is lost or failed depends on the hello.
                                                default:
                                                    {
                                                        Object state = session.helloReceived ? new ConnectionLost(errorInfo) : new ConnectionFailed(errorInfo);
                                                        session.status.setValue(state);
                                                        break finished;
                                                    }
                                            }
                                            // Before the hello, attempts 1 and 2 wait and retry,
                                            // and attempt 3 ends as failed. After the hello,
                                            // retries never stop, and each one publishes a
                                            // `ConnectionError`.
                                            if (!session.helloReceived) {
                                                if (attempts >= 3) {
                                                    session.status.setValue(new ConnectionFailed(errorInfo));
                                                    break finished;
                                                }
                                            } else {
                                                session.status.setValue(new ConnectionError(errorInfo));
                                            }
                                            session.awaitWake(1600L);
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e("relaycore", "session thread failed", e);
                                    session.status.setValue(new ConnectionFailed(new ErrorInfo(60, "failed", e.toString())));
                                    break failed;
                                }
                            } catch (Throwable th) {
                                session.stopStream();
                                session.transport.release();
                                if (session.closed) {
                                    session.status.setValue(closed);
                                }
                                throw th;
                            }
                        }
                        // The normal exit cleanup; it matches the failure cleanup below step for
                        // step.
                        session.stopStream();
                        session.transport.release();
                        if (session.closed) {
                            session.status.setValue(closed);
                        }
                        return Unit.INSTANCE;
                    }
                    session.stopStream();
                    session.transport.release();
                    if (session.closed) {
                        session.status.setValue(closed);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Mode 1 only dispatches a session action built with code 13.
                this.session.sendCommand(new ValueMapper((byte) 13));
                return Unit.INSTANCE;
            default:
                // Reached by every mode other than 0 and 1.
                this.session.pushConfig();
                return Unit.INSTANCE;
        }
    }
}
