// Stand-in for a finite animation spec of androidx.compose.animation.core (a tween of a duration
// and delay with an easing), which also answers the fling parameters of a start velocity
// (paramsFor; the fling calculator subclass computes real ones).
package unnamed;

public class SpringSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final FloatConverter easing;

    public SpringSpec(int durationMillis, int delayMillis, FloatConverter easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    /** The fling that a start velocity gives: none for a plain tween. */
    public SpringParams paramsFor(float velocity) {
        return new SpringParams(velocity, 0.0f, durationMillis);
    }
}
