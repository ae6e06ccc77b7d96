/*
 * Continuation for the stored SuspendTarget: continueWith saves the result in value, sets the sign
 * bit of suspendState, and calls function.run again with null arguments and itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendTarget machine;
    public ResultCallback callback;
    public ValueSupplier scope;
    public float progress;
    public Object value;
    public int suspendState;
    public final SuspendTarget function;

    public SuspendContinuation(SuspendTarget function, ContinuationImpl completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.suspendState |= Integer.MIN_VALUE;
        return this.function.run(null, null, this);
    }
}
