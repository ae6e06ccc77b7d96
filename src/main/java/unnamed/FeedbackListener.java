/*
 * Feedback when a gamepad press cannot reach the host. Kind 0 is the gamepad manager's
 * feedbackListener (a button pressed while the session screen is not in front), kind 1 its
 * secondaryListener (the on-screen pad used while the session takes no gamepad input). The first
 * such press gives a short vibration of the session screen; further ones stay silent until
 * SessionLoop clears the holder when the condition is over.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.cylenor.android.ui.session.SessionActivity;

/** Blocked-press feedback. */
public final class FeedbackListener {
    public final RemoteSession session;
    public final BooleanHolder shown;
    public final SessionActivity activity;
    public final byte kind;

    public FeedbackListener(RemoteSession session, BooleanHolder shown, SessionActivity activity, byte kind) {
        this.session = session;
        this.shown = shown;
        this.activity = activity;
        this.kind = kind;
    }

    public final void trigger() {
        if (shown.value || session.closed) {
            return;
        }
        shown.value = true;
        activity.runOnUiThread(() -> {
            View decor = activity.getWindow().getDecorView();
            decor.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
        });
    }
}
