/*
 * Effect of the TV pairing screen, restarted whenever the current session or its status changes.
 * Once the session is connected it opens SessionActivity (once per session) and resets the code
 * entry. While the host is offline the reason is shown under the code boxes; the session keeps
 * waiting for the host. When the session fails it is dropped and the reason is shown, except when
 * the host refused this device's stored pairing (kicked, codeChanged): then the host waits for its
 * code, which the next six digits answer (submitCode).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.ui.session.SessionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Reacts to the status of the session the TV screen started. */
public final class PairingEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionState status;
    public final Context context;
    public final CylenorApp app;
    public final State session;
    /** The session whose activity was already opened. */
    public final MutableState opened;
    public final MutableState error;
    public final MutableState pendingHost;
    public final MutableState code;

    public PairingEffect(ConnectionState status, Context context, CylenorApp app, State session, MutableState opened, MutableState error,
                         MutableState pendingHost, MutableState code, Continuation completion, int arity) {
        super(arity, completion);
        this.status = status;
        this.context = context;
        this.app = app;
        this.session = session;
        this.opened = opened;
        this.error = error;
        this.pendingHost = pendingHost;
        this.code = code;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PairingEffect(status, context, app, session, opened, error, pendingHost, code, (Continuation) completion, 2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PairingEffect) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RemoteSession current = (RemoteSession) session.getValue();
        if (current == null || status == null) {
            return Unit.INSTANCE;
        }
        if (status instanceof ConnectedState) {
            if (opened.getValue() != current) {
                opened.setValue(current);
                code.setValue("");
                error.setValue(null);
                pendingHost.setValue(null);
                Intent intent = new Intent(context, SessionActivity.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        } else if (status instanceof HostOffline) {
            error.setValue(ErrorMessages.describe(context, ((HostOffline) status).cause));
        } else if (status instanceof FailedState) {
            ErrorInfo cause = ((FailedState) status).cause;
            app.disposeSession(current);
            if ("kicked".equals(cause.kind) || "codeChanged".equals(cause.kind)) {
                pendingHost.setValue(current.deviceId);
                code.setValue("");
                error.setValue(null);
            } else {
                error.setValue(ErrorMessages.describe(context, cause));
            }
        }
        return Unit.INSTANCE;
    }
}
