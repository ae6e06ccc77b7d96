// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the project's spelling: the constructor takes the
// resume mode first, and resume(value) is the one-argument resume of a value.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableContinuation extends CancellableContinuationImpl {
    public CancellableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** Resumes with value (Result.success(value) is the value itself). */
    public void resume(Object value) {
        resumeWith(value);
    }
}
