/*
 * Pointer input of the scrim over an exited or failed shell (kind 1): having a handler makes the
 * scrim the target of touches on it, so they do not reach the page below; the handler needs to do
 * nothing with them.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Touch blocker. */
public final class ConsumeTouches extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public ConsumeTouches(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConsumeTouches(2, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConsumeTouches) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
