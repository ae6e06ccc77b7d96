// Stand-in for androidx.compose.foundation.gestures's FlingCalculator.FlingInfo: a fling's start
// velocity (px/s), distance (px) and duration (ms).
package unnamed;

public final class SpringParams {
    public final float velocity;
    public final float distance;
    public final long duration;

    public SpringParams(float velocity, float distance, long duration) {
        this.velocity = velocity;
        this.distance = distance;
        this.duration = duration;
    }
}
