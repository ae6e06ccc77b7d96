// Stand-in for androidx.core.view.WindowInsetsAnimationCompat: one running inset change, its types, timing and progress.
package unnamed;

import android.view.animation.Interpolator;

public final class InsetsAnimation {
    public final Impl impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = new Impl(typeMask, interpolator, durationMillis);
    }

    /** The animation's state, as WindowInsetsAnimationCompat keeps it below API 30. */
    public static final class Impl {
        public final int typeMask;
        public final Interpolator interpolator;
        public final long durationMillis;
        public float fraction;

        Impl(int typeMask, Interpolator interpolator, long durationMillis) {
            this.typeMask = typeMask;
            this.interpolator = interpolator;
            this.durationMillis = durationMillis;
        }

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }

        public float getInterpolatedFraction() {
            return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
        }

        public long getDurationMillis() {
            return durationMillis;
        }
    }
}
