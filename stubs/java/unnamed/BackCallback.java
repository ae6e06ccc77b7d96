// Stand-in for the platform back-animation callback that androidx builds for a predictive back gesture: the gesture's end runs the back action.
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import kotlinx.coroutines.CoroutineScope;

public final class BackCallback implements OnBackAnimationCallback {
    public final ValueSupplier onBack;
    /** The animation the gesture drives; progress is kept here, pixels are not drawn. */
    public final Object animation;
    public final CoroutineScope scope;
    public float progress;

    public BackCallback(ValueSupplier onBack, Object animation, CoroutineScope scope) {
        this.onBack = onBack;
        this.animation = animation;
        this.scope = scope;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        progress = backEvent.getProgress();
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        progress = backEvent.getProgress();
    }

    @Override
    public void onBackInvoked() {
        onBack.getValue();
    }

    @Override
    public void onBackCancelled() {
        progress = 0.0f;
    }
}
