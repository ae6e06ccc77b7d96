// Stand-in for androidx.compose.animation.core.AnimationScope as an animation's frame callback sees
// it: the current value and velocity.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class AnimationProgress {
    public final MutableState valueState;
    public AnimationVector velocity;

    public AnimationProgress(MutableState valueState, AnimationVector velocity) {
        this.valueState = valueState;
        this.velocity = velocity;
    }
}
