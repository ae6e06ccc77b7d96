// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (MutableStateFlow.asStateFlow()): a read-only view of a state flow.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowAdapter implements StateFlow {
    /** The wrapped flow, under both names the callers read. */
    public final StateFlow delegate;
    public final StateFlow state;

    public StateFlowAdapter(StateFlow flow) {
        this.delegate = flow;
        this.state = flow;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public List getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
