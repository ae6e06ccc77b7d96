/*
 * Effect run once when a D-pad screen enters the composition: moves the focus to the screen's
 * first element (1: the first keypad key of the pairing screen, 2: the server field of the
 * settings screen), so the remote can be used at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Initial focus of a screen. */
public final class FocusRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusTarget target;
    public final int id;

    public FocusRequestEffect(FocusTarget target, Continuation completion, int id) {
        super(2, completion);
        this.target = target;
        this.id = id;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FocusRequestEffect(target, (Continuation) completion, id);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusRequestEffect) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        target.requestFocus();
        return Unit.INSTANCE;
    }
}
