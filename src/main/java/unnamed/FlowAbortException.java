/*
 * A cancellation that carries the FlowCollector which stopped collecting; fillInStackTrace stores
 * an empty trace, so no stack is captured when it is thrown.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAbortException extends CancellationException {
    public final transient FlowCollector collector;

    public FlowAbortException(FlowCollector collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
