/*
 * Forwards Android handwriting gestures to HandwritingBridge and reports the outcome. For perform,
 * the int result comes from the bridge or is 3 when there is no environment. It goes to the
 * consumer through the executor if one is given, or on the calling thread otherwise. Preview
 * returns the bridge's answer, or false without an environment.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDispatcher {
    public static final HandwritingDispatcher INSTANCE = new HandwritingDispatcher();

    public final void performHandwritingGesture(HandwritingEnvironment environment, Callbacks callbacks, HandwritingGesture gesture, HandwritingCallback callback, Executor executor, IntConsumer consumer, Transform transform) {
        HandwritingBridge bridge = HandwritingBridge.INSTANCE;
        int path;
        if (environment != null) {
            path = bridge.performGesture(environment, gesture, callbacks, callback, transform);
        } else {
            // No environment to handle the gesture
            path = 3;
        }
        // With a null consumer the result is dropped, but the bridge call above has already run.
        if (consumer == null) {
            return;
        }
        if (executor != null) {
            // ResultRunnable carries the result and the consumer, so accept runs on the executor's
            // thread rather than the caller's.
            ResultRunnable runnable = new ResultRunnable((byte) 0, path, consumer);
            executor.execute(runnable);
        } else {
            consumer.accept(path);
        }
    }

    public final boolean previewHandwritingGesture(HandwritingEnvironment environment, Callbacks callbacks, PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        HandwritingBridge bridge = HandwritingBridge.INSTANCE;
        if (environment != null) {
            return bridge.previewGesture(environment, gesture, callbacks, signal);
        }
        return false;
    }
}
