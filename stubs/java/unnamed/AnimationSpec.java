// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec: duration, value and velocity
// of an animation of vectors. Animations settle at once in the stand-in: no duration, the value is
// the target and the velocity comes to rest.
package unnamed;

public class AnimationSpec {
    public static final AnimationSpec INSTANT = new AnimationSpec();

    public AnimationSpec() {
    }

    public long durationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return 0L;
    }

    public AnimationVector valueAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return targetValue;
    }

    public AnimationVector velocityAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity) {
        return initialVelocity.newZeroVector();
    }
}
