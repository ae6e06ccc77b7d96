// Stand-in facade for kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow as called with
// (extraBufferCapacity, onBufferOverflow ordinal, default mask); replay keeps its default 0.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static Channel2 createSharedFlow(int extraBufferCapacity, int overflow, int defaults) {
        return new Channel2(0, extraBufferCapacity, BufferOverflow.values()[overflow]);
    }
}
