// Stand-in for the frame callback a Choreographer-backed executor (AndroidX) posts: it runs the
// executor's task on the next frame.
package unnamed;

import android.view.Choreographer;

public final class FrameRunnable implements Choreographer.FrameCallback {
    public final Runnable task;
    public final byte kind;

    public FrameRunnable(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        task.run();
    }
}
