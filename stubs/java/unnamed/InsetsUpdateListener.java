// Stand-in for WindowInsetsAnimationCompat.Impl21's update listener: each animation frame moves the changed inset types from their start towards their target and tells the callbacks.
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final InsetsSnapshot target;
    public final InsetsSnapshot start;
    public final int typeMask;
    public final View view;

    public InsetsUpdateListener(InsetsAnimation animation, InsetsSnapshot target, InsetsSnapshot start, int typeMask, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.impl.setFraction(animator.getAnimatedFraction());
        InsetsSnapshot current = interpolate(target, start, animation.impl.getInterpolatedFraction(), typeMask);
        InsetsAnimations.dispatchOnProgress(view, current, animation);
    }

    /** The target insets with each type in typeMask placed fraction of the way from start. */
    static InsetsSnapshot interpolate(InsetsSnapshot target, InsetsSnapshot start, float fraction, int typeMask) {
        if (Build.VERSION.SDK_INT < 30) {
            return target;
        }
        WindowInsets.Builder builder = new WindowInsets.Builder(target.toWindowInsets());
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            Insets to = target.impl.getInsets(type);
            Insets from = start.impl.getInsets(type);
            Insets value = Insets.of(
                    (int) (from.left + (to.left - from.left) * fraction + 0.5f),
                    (int) (from.top + (to.top - from.top) * fraction + 0.5f),
                    (int) (from.right + (to.right - from.right) * fraction + 0.5f),
                    (int) (from.bottom + (to.bottom - from.bottom) * fraction + 0.5f));
            builder.setInsets(InsetsBase.toPlatformType(type), value.toPlatformInsets());
        }
        return new InsetsSnapshot(builder.build());
    }
}
