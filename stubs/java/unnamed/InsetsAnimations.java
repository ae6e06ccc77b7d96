// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl21: the callbacks set on views and their dispatch down a view tree, for inset animations below API 30.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.WeakHashMap;

public final class InsetsAnimations {
    private InsetsAnimations() {
    }

    public static final Interpolator showInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final Interpolator hideInterpolator = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Interpolator defaultInterpolator = new DecelerateInterpolator();

    /** The animation callback set on each view. */
    public static final WeakHashMap<View, InsetsCallback> callbacks = new WeakHashMap<>();

    public static InsetsCallback getCallback(View view) {
        return callbacks.get(view);
    }

    /** Records insets on every callback in the tree and tells them to prepare, stopping below a callback that asks to. */
    public static void prepareAnimation(View view, WindowInsets insets, boolean stopDispatch) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.lastInsets = insets;
            if (!stopDispatch) {
                callback.onPrepare();
                stopDispatch = callback.dispatchMode == InsetsCallback.DISPATCH_MODE_STOP;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                prepareAnimation(group.getChildAt(i), insets, stopDispatch);
            }
        }
    }

    public static void dispatchOnStart(View view, InsetsAnimation animation, Object bounds) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.dispatchMode == InsetsCallback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    public static void dispatchOnProgress(View view, InsetsSnapshot insets, InsetsAnimation animation) {
        InsetsCallback callback = getCallback(view);
        InsetsSnapshot passed = insets;
        if (callback != null) {
            passed = callback.onProgress(insets, Collections.singletonList(animation));
            if (callback.dispatchMode == InsetsCallback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnProgress(group.getChildAt(i), passed, animation);
            }
        }
    }

    public static void dispatchOnEnd(View view, InsetsAnimation animation) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.dispatchMode == InsetsCallback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnEnd(group.getChildAt(i), animation);
            }
        }
    }
}
