// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher with its AndroidUiFrameClock: a
// dispatcher that runs tasks on the handler's looper, and a frame clock (clockElement) whose
// frames come from Choreographer callbacks.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ChoreographerFrameClock extends CoroutineDispatcher {
    /** The dispatcher of the main thread, made on first use. */
    public static final Lazy<ChoreographerFrameClock> shared = LazyKt.lazy(
            () -> new ChoreographerFrameClock(Choreographer.getInstance(), new Handler(Looper.getMainLooper())));

    public final Choreographer choreographer;
    public final Handler handler;
    public final MonotonicFrameClock clockElement;
    private final BroadcastFrameClock frames;
    private boolean framePosted;

    public ChoreographerFrameClock(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frames = new BroadcastFrameClock(() -> {
            requestFrame();
            return Unit.INSTANCE;
        });
        this.clockElement = frames;
    }

    private void requestFrame() {
        // Awaiters may appear on any thread; the frame callback is posted from the handler's one.
        handler.post(() -> {
            if (framePosted) {
                return;
            }
            framePosted = true;
            choreographer.postFrameCallback(frameTimeNanos -> {
                framePosted = false;
                frames.sendFrame(frameTimeNanos);
            });
        });
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public String toString() {
        return "ChoreographerFrameClock(" + handler.getLooper() + ")";
    }
}
