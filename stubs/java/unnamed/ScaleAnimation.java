// Stand-in for the holder of an animated scale a graphics layer reads (its scale state).
package unnamed;

import androidx.compose.runtime.State;

public final class ScaleAnimation {
    public final State scaleState;

    public ScaleAnimation(State scaleState) {
        this.scaleState = scaleState;
    }
}
