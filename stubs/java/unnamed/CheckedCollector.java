// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector: the collector a flow {} builder block emits into,
// bound to the collecting coroutine's context; release() ends its use.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class CheckedCollector implements FlowCollector {
    public final FlowCollector collector;
    public final CoroutineContext collectContext;
    private boolean released;

    public CheckedCollector(FlowCollector collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (released) {
            throw new IllegalStateException("Flow invariant is violated: emission after the flow block completed");
        }
        return collector.emit(value, continuation);
    }

    public void release() {
        released = true;
    }
}
