/*
 * Forwards each value to a FlowCollector, passing the continuation first. It returns the
 * suspension marker unchanged when the collector suspends, and Unit otherwise.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SuspendingCollector implements ResultHandler {
    public final FlowCollector delegate;

    public SuspendingCollector(FlowCollector flowCollector) {
        this.delegate = flowCollector;
    }

    @Override
    public final Object apply(Object object, Continuation continuation) {
        Object obj = this.delegate.emit(object, continuation);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
