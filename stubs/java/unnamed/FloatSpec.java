// Stand-in for androidx.compose.animation.core.FloatAnimationSpec: the value and velocity of one
// float animation over play time (in nanoseconds).
package unnamed;

public interface FloatSpec {
    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getEndVelocity(float initialValue, float targetValue, float initialVelocity);
}
