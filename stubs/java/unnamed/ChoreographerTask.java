// Stand-in for the suspend block of androidx.compose.ui.platform.AndroidUiDispatcher that, run on
// the main dispatcher, answers the main thread's Choreographer.
package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChoreographerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public ChoreographerTask(int arity, Continuation<Object> completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Choreographer.getInstance();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ChoreographerTask(2, (Continuation<Object>) completion, kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ((ChoreographerTask) (Object) create(scope, (Continuation<Object>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
