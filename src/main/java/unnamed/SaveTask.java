/*
 * Deferred call that, when its value is requested, runs the stored request through the runner
 * against the sink handle, passing along the deadline, listener and the forward and retry flags
 * fixed at construction.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SaveTask extends Lambda implements ValueSupplier {
    public final TaskRunner runner;
    public final AbstractFlowOperator request;
    public final SharedHandle sink;
    public final long deadline;
    public final TaskListener listener;
    public final boolean forward;
    public final boolean retry;

    public SaveTask(TaskRunner runner, AbstractFlowOperator request, SharedHandle sink, long deadline, TaskListener listener, boolean forward, boolean retry) {
        super(0);
        this.runner = runner;
        this.request = request;
        this.sink = sink;
        this.deadline = deadline;
        this.listener = listener;
        this.forward = forward;
        this.retry = retry;
    }

    @Override
    public final Object getValue() {
        SharedHandle handle = this.sink;
        // The sink's index is read when the task runs, not when it is built, so the request is
        // bound to whatever index the handle holds at that moment; the shared unit result is
        // always returned.
        int index = handle.getIndex();
        AbstractFlowOperator indexedRequest = VectorIconUtils.applyIndex(this.request, index);
        this.runner.execute(indexedRequest, handle, this.deadline, this.listener, this.forward, this.retry);
        return Unit.INSTANCE;
    }
}
