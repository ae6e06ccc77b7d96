// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Callback: hears an inset animation prepare, start, progress and end.
package unnamed;

import android.view.WindowInsets;

import java.util.List;

public abstract class InsetsCallback {
    /** Stop at this view's callback instead of continuing to its children. */
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    public final int dispatchMode;
    /** The insets last passed down to this callback's view. */
    public WindowInsets lastInsets;

    public InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare() {
    }

    /** bounds holds the lower and upper insets the animation moves between. */
    public void onStart(InsetsAnimation animation, Object bounds) {
    }

    public abstract InsetsSnapshot onProgress(InsetsSnapshot insets, List<InsetsAnimation> runningAnimations);

    public void onEnd(InsetsAnimation animation) {
    }
}
