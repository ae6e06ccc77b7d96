/*
 * Resumes the held continuation when its job finishes, reading the outcome from the job's state
 * rather than from the Throwable it receives.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

public final class ContinuationResumeHandler extends JobCompletionHandler {
    public final CancellableContinuation continuation;

    public ContinuationResumeHandler(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        resume((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void resume(Throwable th) {
        Object state = getJob().getState$kotlinx_coroutines_core();
        boolean failed = state instanceof CompletedExceptionally;
        Continuation continuation = this.continuation;
        // An ExceptionalState resumes with a failure built from its cause; any other state is
        // unboxed and passed on as the result.
        if (failed) {
            continuation.resumeWith(ArgChecker.createFailure(((CompletedExceptionally) state).cause));
            return;
        }
        continuation.resumeWith(ArrangementHelpers.unboxState(state));
    }
}
