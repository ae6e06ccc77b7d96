// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl as the base of the project's suspend-lambda descriptors:
// a real ContinuationImpl that also exposes its completion as the field descriptor.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseDescriptor extends ContinuationImpl {
    public final Continuation descriptor;

    public BaseDescriptor(Continuation completion) {
        super(completion);
        this.descriptor = completion;
    }
}
