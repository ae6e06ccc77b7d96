// Stand-in for the state of an animated scroll (the Animatable a scroll-by animation drives): the
// current value, velocity and spec, and the last frame time. TARGET is the rest position the value
// animates to (zero remaining delta).
package unnamed;

public final class Animator {
    public static final Vector TARGET = new Vector(0.0f);

    public float value;
    public Vector velocity = new Vector(0.0f);
    public AnimationSpec spec;
    public long lastFrameTime = Long.MIN_VALUE;

    public Animator(float value, AnimationSpec spec) {
        this.value = value;
        this.spec = spec;
    }
}
