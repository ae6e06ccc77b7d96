// Stand-in for an animated float with its spec (androidx.compose.animation.core.Animatable /
// FiniteAnimationSpec as the transitions and predictive back use them). Animations settle at once,
// so value() is the target as soon as it is set.
package unnamed;

public class Animation {
    private float value;

    public Animation(float value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
