/*
 * Executor that wraps each task in a FrameRunnable and posts it as a frame callback on the given
 * Choreographer, so the work waits for that Choreographer's next frame.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        choreographer.postFrameCallback(
                new FrameRunnable(runnable, (byte) 1));
    }
}
