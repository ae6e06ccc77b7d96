/*
 * Effect run once when the host dialog of the pairing screen opens: moves the focus to its
 * confirm button, so the remote does not stay on the list behind the dialog.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Focus of the host dialog. */
public final class FocusEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusTarget target;
    public final int id;

    public FocusEffect(FocusTarget target, Continuation completion, int id) {
        super(2, completion);
        this.target = target;
        this.id = id;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FocusEffect(target, (Continuation) completion, id);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusEffect) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        target.requestFocus();
        return Unit.INSTANCE;
    }
}
