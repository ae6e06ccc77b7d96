// Stand-in for an obfuscated one-method interface whose a() DefaultFalseFlag answers with false by default.
// (L6: it is androidx.compose.animation.core.VectorizedAnimationSpec: a() is isInfinite, and the
// vector animation methods below are the ones its implementor AppConfigStore overrides.)
package unnamed;

public interface kx1 {
    boolean a();

    long getDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getValue2(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
