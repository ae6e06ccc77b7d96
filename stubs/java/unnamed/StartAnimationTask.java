// Stand-in for WindowInsetsAnimationCompat.Impl21's start step, run at the next pre-draw: tells the callbacks the animation starts, then runs it.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class StartAnimationTask implements Runnable {
    public final View view;
    public final InsetsAnimation animation;
    /** The lower and upper insets the animation moves between. */
    public final Object bounds;
    public final ValueAnimator animator;

    public StartAnimationTask(View view, InsetsAnimation animation, Object bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        InsetsAnimations.dispatchOnStart(view, animation, bounds);
        animator.start();
    }
}
