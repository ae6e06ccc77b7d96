/*
 * Runs one terminal-session job, chosen by a one-byte id, so that a TerminalSession can queue any
 * job as a single object, as the post call below does. Id 0 wakes the session, 1 resets every
 * connection-facing state and opens again, 2 is the blocking connect-and-serve loop, 3 drops the
 * resume token, and any other id just opens. The loop in id 2 holds the session's connection for
 * its whole run. It publishes each outcome through the session's status channel and ends on a
 * close, a final error or a finished session.
 */
package unnamed;

import android.util.Log;

import app.cylenor.android.core.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Result.Failure;

/**
 * taskId picks the branch in getValue; terminal is the session that every branch reads and writes.
 */
public final class TerminalTask implements ValueSupplier {
    public final byte taskId;
    public final TerminalSession terminal;

    public TerminalTask(TerminalSession terminalSession, byte b) {
        this.taskId = b;
        this.terminal = terminalSession;
    }

    @Override
    public final Object getValue() {
        switch (this.taskId) {
            case 0:
                this.terminal.wake();
                return Unit.INSTANCE;
            case 1: {
                TerminalSession terminalSession = this.terminal;
                // The resume token is cleared before open() so the new attempt starts without one.
                // The page's cylenor.reset() goes through callJs, which queues it if the page has
                // not finished loading.
                terminalSession.resumeToken = null;
                terminalSession.terminalError.setValue(null);
                terminalSession.exitState.setValue(null);
                EventChannel eventChannel = terminalSession.terminalState;
                ProcessState connectionState = ProcessState.OPENING;
                eventChannel.setValue(connectionState);
                terminalSession.getWebView().callJs("reset");
                terminalSession.openTerminal();
                return Unit.INSTANCE;
            }
            case 2: {
                TerminalSession terminalSession2 = this.terminal;
                DisconnectedState disconnectedState = DisconnectedState.INSTANCE;
                // The connection is acquired once here and released on both exit paths below:
                // after a normal end or a caught Exception, and before a rethrown Throwable.
                terminalSession2.connection.acquire();
                try {
                    try {
                        // The labelled outer loop starts again, with a fresh attempt counter, only
                        // after a connected session ends with a retry flag. Every other exit
                        // leaves through break connect.
                        connect:
                        while (true) {
                            // i counts failed connect replies in the current round, including
                            // kicked and hostOffline ones. It is checked only on the shared retry
                            // path near the end of the inner loop.
                            int i = 0;
                            while (true) {
                                // closed is checked before and after each blocking step, so a
                                // close during a wait or a call ends the loop without publishing
                                // another status.
                                if (terminalSession2.closed) {
                                    break connect;
                                }
                                // Until a session has connected, waitReady is given 12000 ms; once
                                // connected it gets Long.MAX_VALUE. A non-null result ends the
                                // loop with FailedState.
                                ErrorInfo waitReady = terminalSession2.awaitConnection(terminalSession2.connected ? Long.MAX_VALUE : 12000L);
                                if (terminalSession2.closed) {
                                    break connect;
                                }
                                if (waitReady != null) {
                                    EventChannel eventChannel4 = terminalSession2.status;
                                    FailedState failedState = new FailedState(waitReady);
                                    eventChannel4.setValue(failedState);
                                    break connect;
                                }
                                long nativeHandle = terminalSession2.connection.handle;
                                // The request carries the session's host id, current host token,
                                // host key and pending token. A kicked reply below nulls
                                // hostToken, so the next attempt is built with a null token.
                                JSONObject request = ControlRequests.buildConnect(terminalSession2.hostId, terminalSession2.hostToken, TerminalSession.DEFAULT_VIDEO_CONFIG, terminalSession2.hostKey, terminalSession2.pendingToken, false, false, false, 352);
                                Object fetch;
                                try {
                                    String reply = Native.ctlCall(nativeHandle, request.toString());
                                    fetch = new JSONObject(reply);
                                } catch (Throwable callError) {
                                    fetch = new Failure(callError);
                                }
                                // Any Throwable from the native call or the JSON parse becomes a
                                // ResultFailure and then an err object of kind failed. The code
                                // below therefore treats local failures the same way as
                                // server-reported ones.
                                Throwable failure = ResultUtils.exceptionOrNull(fetch);
                                if (failure != null) {
                                    fetch = new JSONObject().put("err", new JSONObject().put("kind", "failed").put("detail", failure.toString()));
                                }
                                JSONObject jSONObject = (JSONObject) fetch;
                                // If the session closed during the call but the reply still holds
                                // an ok session, a disconnect command with that sid is sent before
                                // leaving, so that session is not left open.
                                if (terminalSession2.closed) {
                                    JSONObject optJSONObject = jSONObject.optJSONObject("ok");
                                    if (optJSONObject != null) {
                                        String jSONObject2 = new JSONObject().put("cmd", "disconnect").put("sid", optJSONObject.getInt("sid")).toString();
                                        Native.ctlCall(nativeHandle, jSONObject2);
                                    }
                                    break connect;
                                }
                                JSONObject optJSONObject2 = jSONObject.optJSONObject("ok");
                                if (optJSONObject2 != null) {
                                    // After onConnected, pollEvents is called with the reply's
                                    // sid. It returns a pair of the ErrorInfo that ended the
                                    // session and a flag; a null pair leaves the loop without any
                                    // status change.
                                    terminalSession2.onConnected(nativeHandle, optJSONObject2);
                                    Pair pollEvents = terminalSession2.pollEvents(nativeHandle, optJSONObject2.getInt("sid"));
                                    if (pollEvents != null) {
                                        // sessionId goes back to -1 and rttState is cleared before
                                        // any status is published, even when the session was
                                        // closed meanwhile.
                                        terminalSession2.sessionId = -1;
                                        terminalSession2.rttState.setValue(null);
                                        if (!terminalSession2.closed) {
                                            // A true flag publishes ErrorConnectionState, waits
                                            // through waitWake(800) and restarts the outer loop,
                                            // with i back at 0.
                                            if (((Boolean) pollEvents.getSecond()).booleanValue()) {
                                                EventChannel eventChannel10 = terminalSession2.status;
                                                ErrorConnectionState errorConnectionState = new ErrorConnectionState((ErrorInfo) pollEvents.getFirst());
                                                eventChannel10.setValue(errorConnectionState);
                                                terminalSession2.waitForSignal(800L);
                                                // start over with a fresh attempt counter
                                                break;
                                            }
                                            // A kicked or codeChanged end drops hostToken and
                                            // posts job 3 to clear the resume token. Every
                                            // non-retry end then publishes ClosedState with the
                                            // same ErrorInfo.
                                            if (CompareUtils.areEqual(((ErrorInfo) pollEvents.getFirst()).kind, "kicked") || CompareUtils.areEqual(((ErrorInfo) pollEvents.getFirst()).kind, "codeChanged")) {
                                                terminalSession2.hostToken = null;
                                                terminalSession2.runOnMain(new TerminalTask(terminalSession2, (byte) 3));
                                            }
                                            EventChannel eventChannel11 = terminalSession2.status;
                                            ClosedState closedState = new ClosedState((ErrorInfo) pollEvents.getFirst());
                                            eventChannel11.setValue(closedState);
                                        }
                                    }
                                    break connect;
                                }
                                // A reply without ok is parsed as an error. serverLost,
                                // notConnected and serverTimeout leave the switch for the shared
                                // retry path. kicked and hostOffline continue the inner loop
                                // directly. Any other kind ends the loop with ClosedState if
                                // connected or FailedState if not.
                                ErrorInfo error = MediaCodecUtil.parseError(jSONObject.optJSONObject("err"));
                                boolean retryKicked = true;
                                i++;
                                String str4 = error.kind;
                                switch (str4) {
                                    case "serverLost":
                                        break;
                                    case "kicked": {
                                        // retried at once only while a token was used and no session was ever connected
                                        if (terminalSession2.hostToken == null || terminalSession2.connected) {
                                            retryKicked = false;
                                        }
                                        // The token is cleared on both outcomes, so the immediate
                                        // retry and any later attempt are built with a null host
                                        // token.
                                        terminalSession2.hostToken = null;
                                        if (!retryKicked) {
                                            EventChannel eventChannel13 = terminalSession2.status;
                                            Object obj2 = terminalSession2.connected ? new ClosedState(error) : new FailedState(error);
                                            eventChannel13.setValue(obj2);
                                            break connect;
                                        }
                                        continue;
                                    }
                                    case "notConnected":
                                        break;
                                    case "serverTimeout":
                                        break;
                                    case "hostOffline": {
                                        EventChannel eventChannel15 = terminalSession2.status;
                                        ReconnectingState reconnectingState = new ReconnectingState(error);
                                        eventChannel15.setValue(reconnectingState);
                                        // The loop publishes ReconnectingState and waits 60000 ms
                                        // before retrying, with no limit here. i still grows, so
                                        // before a connection, two hostOffline replies followed by
                                        // one serverTimeout give i = 3 and end with FailedState.
                                        terminalSession2.waitForSignal(60000L);
                                        continue;
                                    }
                                    default: {
                                        EventChannel eventChannel13 = terminalSession2.status;
                                        Object obj2 = terminalSession2.connected ? new ClosedState(error) : new FailedState(error);
                                        eventChannel13.setValue(obj2);
                                        break connect;
                                    }
                                }
                                // Before any connection the limit is three failed replies per
                                // round: serverTimeout, serverTimeout, serverLost gives i = 3 and
                                // FailedState. Once connected, each such reply publishes
                                // ErrorConnectionState and the loop retries without a limit.
                                if (!terminalSession2.connected) {
                                    if (i >= 3) {
                                        EventChannel eventChannel16 = terminalSession2.status;
                                        FailedState failedState2 = new FailedState(error);
                                        eventChannel16.setValue(failedState2);
                                        break connect;
                                    }
                                } else {
                                    EventChannel eventChannel18 = terminalSession2.status;
                                    ErrorConnectionState errorConnectionState2 = new ErrorConnectionState(error);
                                    eventChannel18.setValue(errorConnectionState2);
                                }
                                // Every path that reaches this line calls waitWake(1600) before
                                // the next connect attempt.
                                terminalSession2.waitForSignal(1600L);
                            }
                        }
                    } catch (Exception e) {
                        // Any Exception from the loop, such as a JSONException from getInt on a
                        // reply without sid, is logged and published as FailedState. Execution
                        // then falls through to the normal release below.
                        Log.e("cylenor", "terminal thread failed", e);
                        EventChannel eventChannel19 = terminalSession2.status;
                        FailedState failedState3 = new FailedState(new ErrorInfo(60, "failed", e.toString()));
                        eventChannel19.setValue(failedState3);
                    }
                } catch (Throwable th) {
                    // A Throwable that is not an Exception still releases the connection and
                    // publishes DisconnectedState if the session is closed, then propagates.
                    terminalSession2.connection.release();
                    if (terminalSession2.closed) {
                        EventChannel eventChannel20 = terminalSession2.status;
                        eventChannel20.setValue(disconnectedState);
                    }
                    throw th;
                }
                terminalSession2.connection.release();
                // DisconnectedState is published only when the session is closed at this point.
                // Other exits keep the last status they published.
                if (terminalSession2.closed) {
                    EventChannel eventChannel12 = terminalSession2.status;
                    eventChannel12.setValue(disconnectedState);
                }
                return Unit.INSTANCE;
            }
            // Only clears resumeToken; the loop above posts this id after a kicked or codeChanged
            // session end.
            case 3:
                this.terminal.resumeToken = null;
                return Unit.INSTANCE;
            default:
                this.terminal.openTerminal();
                return Unit.INSTANCE;
        }
    }
}
