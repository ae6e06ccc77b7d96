/*
 * Takes the files the remote host put on its clipboard (a clipboardFiles session message) onto
 * this device: the batch under the message's key goes to ClipFiles.offer, which puts the files on
 * the clipboard, tells the native side they are ready and posts the save notification. The
 * session's handle and id are captured when the message arrives; if the session has closed or
 * reconnected since, the batch belongs to a link that is gone and is dropped.
 */
package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClipboardFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int sessionId;
    public final JSONObject message;
    public final RemoteSession session;
    public final JSONArray items;
    public final long handle;

    public ClipboardFilesTask(int sessionId, JSONObject message, RemoteSession session, JSONArray items, long handle, Continuation continuation) {
        super(2, continuation);
        this.sessionId = sessionId;
        this.message = message;
        this.session = session;
        this.items = items;
        this.handle = handle;
    }

    /** A fresh copy of this task that reports to continuation. */
    private ClipboardFilesTask copy(Continuation continuation) {
        return new ClipboardFilesTask(sessionId, message, session, items, handle, continuation);
    }

    @Override
    public Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        return (Continuation) copy(continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return copy((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RemoteSession current = session;
        if (current.closed || current.nativeHandle != handle || current.sessionId != sessionId) {
            return Unit.INSTANCE;
        }
        try {
            ClipFiles.offer(current.app, message.optLong("key"), items);
        } catch (Throwable e) {
            // A malformed batch is only logged; the session goes on.
            Log.w("ClipFiles", "can't take the files from the remote clipboard", e);
        }
        return Unit.INSTANCE;
    }
}
