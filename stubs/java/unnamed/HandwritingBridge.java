// Stand-in for androidx.compose.foundation.text.input.internal.HandwritingGestureApi34: the stand-in
// device has no stylus, so gestures are reported as unsupported (3) and previews as not handled.
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

public final class HandwritingBridge {
    public static final HandwritingBridge INSTANCE = new HandwritingBridge();
    /** InputConnection.HANDWRITING_GESTURE_RESULT_UNSUPPORTED. */
    public static final int UNSUPPORTED = 2;
    /** InputConnection.HANDWRITING_GESTURE_RESULT_FAILED. */
    public static final int FAILED = 3;

    private HandwritingBridge() {
    }

    public int performGesture(HandwritingEnvironment environment, HandwritingGesture gesture, Callbacks callbacks, HandwritingCallback callback,
            Transform onEdit) {
        return FAILED;
    }

    public boolean previewGesture(HandwritingEnvironment environment, PreviewableHandwritingGesture gesture, Callbacks callbacks,
            CancellationSignal signal) {
        return false;
    }
}
