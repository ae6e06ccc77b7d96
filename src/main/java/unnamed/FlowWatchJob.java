/*
 * Base of the session's coroutine jobs that follow some state for as long as their scope lives
 * (the session's scope, or the session screen's lifecycle scope): the job collects source() into
 * collector(), by default its own onValue, and ends only when the scope is cancelled.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A coroutine that follows a flow. */
public abstract class FlowWatchJob extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector<Object> {
    private int label;

    protected FlowWatchJob(Continuation completion) {
        super(2, completion);
    }

    /** The same job for a new coroutine. */
    protected abstract FlowWatchJob copy(Continuation completion);

    /** What the job follows. */
    protected abstract Flow source();

    /** Called with each value of source, on the scope's thread. */
    protected void onValue(Object value) {
    }

    /** Where the values go. */
    protected FlowCollector collector() {
        return this;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) copy((Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlowWatchJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (source().collect(collector(), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        onValue(value);
        return Unit.INSTANCE;
    }
}
