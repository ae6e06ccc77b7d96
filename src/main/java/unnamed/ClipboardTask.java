/*
 * Clipboard text between this device and the host of a remote session, run on the session's main
 * thread scope. Kind 3 puts text the host copied on the local clipboard (label "Cylenor"). Kind 4
 * offers the local clipboard text to the host ({"cmd":"clipboard","sid","text"}, see
 * TextTransform mode 5) when it changed since the last exchange; the session screen runs it when it
 * gets the window focus, the moment Android lets an app read the clipboard. Text that came from the
 * host is not sent back, and text longer than MAX_CHARS is not sent.
 */
package unnamed;

import app.cylenor.android.CylenorApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Clipboard text exchange of a session. */
public final class ClipboardTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final int MAX_CHARS = 524288;
    /** The text last copied between the two sides, in either direction. */
    public static volatile String lastExchanged;

    public final RemoteSession session;
    public final String text;
    public final byte kind;

    public ClipboardTask(RemoteSession session, String text, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ClipboardTask(session, text, (Continuation) completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClipboardTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ByteBuffer2 clipboard = session.app.getClipboard();
        if (kind == 3) {
            lastExchanged = text;
            clipboard.copyToClipboard(text, "Cylenor");
            return Unit.INSTANCE;
        }
        if (session.isViewOnly() || session.closed) {
            return Unit.INSTANCE;
        }
        String local = clipboard.readClipboardText();
        if (local == null || local.isEmpty() || local.length() > MAX_CHARS || local.equals(lastExchanged)) {
            return Unit.INSTANCE;
        }
        lastExchanged = local;
        session.sendCommand(new TextTransform(local, (byte) 5));
        return Unit.INSTANCE;
    }
}
