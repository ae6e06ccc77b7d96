// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the project's spelling: subclasses override create(completion, value), the reverse argument order of the real create(value, completion).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class AbstractBinding extends SuspendLambda {
    public AbstractBinding(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The project's create: a fresh copy of this lambda bound to completion and the receiver value. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    /** Real entry point used by kotlinx.coroutines (createCoroutineUnintercepted, launch, ...). */
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create((Continuation) completion, value);
    }
}
