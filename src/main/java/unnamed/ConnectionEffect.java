/*
 * Effect of the terminal screen, run for every new connection state (kind 1): once the terminal
 * was closed (by the close dialog, the banner or elsewhere in the app) the screen leaves through
 * onBack. A terminal that ended on an error stays, so its banner can say why.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Leaves the screen of a closed terminal. */
public final class ConnectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final State connectionState;
    public final byte kind;

    public ConnectionEffect(Function0 onBack, State connectionState, Continuation completion, byte kind) {
        super(2, completion);
        this.onBack = onBack;
        this.connectionState = connectionState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConnectionEffect(onBack, connectionState, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectionEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object state = connectionState.getValue();
        if (state == DisconnectedState.INSTANCE || state == ClosedState.INSTANCE) {
            onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
