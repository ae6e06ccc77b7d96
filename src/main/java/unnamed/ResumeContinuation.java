/*
 * Continuation frame whose invokeSuspend stores the resumed value, sets the sign bit of label
 * while keeping its low bits, and re-enters CollectOps.run with this same frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public int label;
    public Object result;
    public PointerEventPass scope;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CollectOps.run(null, null, this);
    }
}
