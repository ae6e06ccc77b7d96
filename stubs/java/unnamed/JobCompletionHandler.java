// Stand-in for kotlinx.coroutines.JobNode (a completion handler installed on a job) under the project's spelling:
// subclasses override resume(cause); the real invoke(cause) bridges to it.
package unnamed;

import kotlinx.coroutines.JobNode;

public abstract class JobCompletionHandler extends JobNode {
    public abstract void resume(Throwable cause);

    /** Function1-style invoke of the handler. */
    public abstract Object invoke(Object cause);

    @Override
    public void invoke(Throwable cause) {
        resume(cause);
    }

    @Override
    public boolean getOnCancelling() {
        return false;
    }
}
