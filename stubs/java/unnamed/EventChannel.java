// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the project's spelling: a real MutableStateFlow with the
// project's extra spellings of "set the value". Each two-argument spelling is StateFlowImpl.updateState(expected, value):
// a null expected value sets unconditionally, any other one sets only while the current value equals it.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EventChannel implements MutableStateFlow {
    private final MutableStateFlow flow;

    public EventChannel(Object initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    /** updateState semantics: expected null sets unconditionally (the project calls it so). */
    @Override
    public boolean compareAndSet(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    public boolean updateState(Object expected, Object value) {
        return compareAndSet(expected, value);
    }

    public boolean replaceState(Object expected, Object value) {
        return compareAndSet(expected, value);
    }

    public void update(Object value) {
        flow.setValue(value);
    }

    public boolean update(Object expected, Object value) {
        return compareAndSet(expected, value);
    }

    public void set(Object value) {
        flow.setValue(value);
    }

    public boolean set(Object expected, Object value) {
        return compareAndSet(expected, value);
    }

    public boolean send(Object expected, Object value) {
        return compareAndSet(expected, value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
