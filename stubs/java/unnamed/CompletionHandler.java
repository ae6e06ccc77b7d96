// Stand-in for a job completion handler lambda (Job.invokeOnCompletion): runs the stored action once the job completes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1 {
    public final ValueSupplier action;
    public final byte kind;

    public CompletionHandler(ValueSupplier action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        action.getValue();
        return Unit.INSTANCE;
    }
}
