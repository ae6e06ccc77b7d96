// Stand-in for WindowInsetsAnimationCompat.Impl21's end listener: completes the animation and tells the callbacks.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class InsetsEndListener extends AnimatorListenerAdapter {
    public final InsetsAnimation animation;
    public final View view;

    public InsetsEndListener(InsetsAnimation animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.impl.setFraction(1.0f);
        InsetsAnimations.dispatchOnEnd(view, animation);
    }
}
