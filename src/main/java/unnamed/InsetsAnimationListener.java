/*
 * Turns window inset changes on a laid-out view into a timed animation. Each call compares the
 * incoming insets with the last recorded snapshot and builds a bit mask of the inset types that
 * changed; if any did, it prepares an InsetsAnimation with bounds and with update and end
 * listeners, and starts it on a later pre-draw. Every path records the new insets, then either
 * returns them unchanged, when the view carries a tag under the given id, or lets the view apply
 * them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback initialInsets;
    public InsetsSnapshot currentInsets;

    public InsetsAnimationListener(View view, InsetsCallback callback) {
        this.initialInsets = callback;
        int version = ViewCompatHelper.version;
        InsetsSnapshot rootInsets = ViewCompatHelper.getRootInsets(view);
        InsetsSnapshot copy = null;
        if (rootInsets != null) {
            int i = Build.VERSION.SDK_INT;
            // The root insets are copied through a builder matching the API level: 30 and up, 29,
            // or older.
            copy = (i >= 30 ? new InsetsBuilder30(rootInsets) : i >= 29 ? new InsetsBuilder29(rootInsets) : new InsetsBuilder20(rootInsets)).build();
        }
        this.currentInsets = copy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout no animation runs; the insets only become the new baseline.
        if (!view.isLaidOut()) {
            this.currentInsets = InsetsSnapshot.wrap(windowInsets, view);
            if (view.getTag(2131034182) != null) {
                return windowInsets;
            }
            return view.onApplyWindowInsets(windowInsets);
        }
        InsetsSnapshot insetsNow = InsetsSnapshot.wrap(windowInsets, view);
        InsetsImpl impl = insetsNow.impl;
        InsetsSnapshot previous = this.currentInsets;
        // Without a baseline, the view's root insets are used; if those are missing too, this call
        // only records the new insets.
        if (previous == null) {
            int version = ViewCompatHelper.version;
            previous = ViewCompatHelper.getRootInsets(view);
            this.currentInsets = previous;
        }
        if (previous == null) {
            this.currentInsets = insetsNow;
            if (view.getTag(2131034182) != null) {
                return windowInsets;
            }
            return view.onApplyWindowInsets(windowInsets);
        }
        InsetsCallback callback = InsetsAnimations.getCallback(view);
        // Insets equal to those the callback last saw are passed through without animating.
        if (callback != null && Objects.equals(callback.lastInsets, windowInsets)) {
            if (view.getTag(2131034182) != null) {
                return windowInsets;
            }
            return view.onApplyWindowInsets(windowInsets);
        }
        // Collect the inset types whose values changed
        int mask = 0;
        // Checks the nine type bits from 1 to 256; for example, if only types 2 and 8 differ, the
        // mask is 10.
        for (int type = 1; type <= 256; type <<= 1) {
            if (!impl.getInsets(type).equals(previous.impl.getInsets(type))) {
                mask |= type;
            }
        }
        if (mask == 0) {
            if (view.getTag(2131034182) != null) {
                return windowInsets;
            }
            return view.onApplyWindowInsets(windowInsets);
        }
        InsetsSnapshot previousInsets = this.currentInsets;
        // When type bit 8 changed, a larger bottom inset picks the show interpolator and a smaller
        // one picks the hide interpolator; otherwise the default interpolator is used.
        Interpolator interpolator = (mask & 8) != 0 ? impl.getInsets(8).bottom > previousInsets.impl.getInsets(8).bottom ? InsetsAnimations.showInterpolator : InsetsAnimations.hideInterpolator : InsetsAnimations.defaultInterpolator;
        InsetsAnimation animation = new InsetsAnimation(mask, interpolator, 160L);
        animation.impl.setFraction(0.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.impl.getDurationMillis());
        Insets targetValues = impl.getInsets(mask);
        InsetsImpl previousImpl = previousInsets.impl;
        Insets startValues = previousImpl.getInsets(mask);
        // The bounds are the per-edge minimum and maximum of the start and target insets, so they
        // hold whichever way the change runs.
        Insets lower = Insets.of(Math.min(targetValues.left, startValues.left), Math.min(targetValues.top, startValues.top), Math.min(targetValues.right, startValues.right), Math.min(targetValues.bottom, startValues.bottom));
        Insets upper = Insets.of(Math.max(targetValues.left, startValues.left), Math.max(targetValues.top, startValues.top), Math.max(targetValues.right, startValues.right), Math.max(targetValues.bottom, startValues.bottom));
        ModifierChain modifierChain = new ModifierChain(lower, upper, (byte) 22);
        InsetsAnimations.prepareAnimation(view, windowInsets, false);
        InsetsUpdateListener updateListener = new InsetsUpdateListener(animation, insetsNow, previousInsets, mask, view);
        animator.addUpdateListener(updateListener);
        animator.addListener(new InsetsEndListener(animation, view));
        // Starting the animation is deferred to a pre-draw listener, also registered for attach
        // state changes, rather than done here.
        StartAnimationTask startTask = new StartAnimationTask(view, animation, modifierChain, animator);
        PreDrawOnce preDraw = new PreDrawOnce(view, startTask);
        view.getViewTreeObserver().addOnPreDrawListener(preDraw);
        view.addOnAttachStateChangeListener(preDraw);
        // The new insets become the baseline for the next comparison before they are dispatched.
        this.currentInsets = insetsNow;
        if (view.getTag(2131034182) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }
}
