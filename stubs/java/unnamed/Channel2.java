// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl (MutableSharedFlow(...)) under the project's spellings: a real
// MutableSharedFlow, plus the buffer fields and update(...) that the inlined resetReplayCache reads and calls, and
// trySend (tryEmit).
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class Channel2 implements MutableSharedFlow {
    private final MutableSharedFlow flow;
    /** Buffer bookkeeping of the inlined resetReplayCache; the real flow keeps its own, so these stay 0. */
    public int bufferSize;
    public long baseOffset;
    public int end;

    public Channel2(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /** Head index of the buffer (see bufferSize). */
    public long position() {
        return 0L;
    }

    /** updateBufferLocked as resetReplayCache calls it: drops the replay cache. */
    public void update(long replayIndex, long minCollectorIndex, long bufferEndIndex, long queueEndIndex) {
        flow.resetReplayCache();
    }

    public boolean trySend(Object value) {
        return flow.tryEmit(value);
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
