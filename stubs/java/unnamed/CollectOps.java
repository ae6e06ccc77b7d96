// Stand-in for the suspend function that ResumeContinuation resumes (its state machine re-enters run with the frame).
// The first commit holds only the continuation, not the function body, and nothing creates that continuation; run
// reports this instead of guessing a body.
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectOps {
    private CollectOps() {
    }

    public static Object run(Object first, Object second, Continuation continuation) {
        throw new UnsupportedOperationException("the suspend function resumed by ResumeContinuation is not part of the app");
    }
}
