// Stand-in for androidx.compose.material3.SliderState as the track painter reads it: the value as a
// fraction of its range, the tick fractions, and the track height and thumb width in px.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class SliderState {
    public final float min;
    public final float max;
    public float value;
    public final float[] tickFractions;
    public final MutableFloatState trackHeight = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    public final MutableFloatState thumbWidth = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

    public SliderState(float value, float min, float max, int steps) {
        this.value = value;
        this.min = min;
        this.max = max;
        this.tickFractions = new float[steps <= 0 ? 0 : steps + 2];
        for (int i = 0; i < tickFractions.length; i++) {
            tickFractions[i] = (float) i / (steps + 1);
        }
    }

    public float getFraction() {
        float range = max - min;
        float fraction = range == 0.0f ? 0.0f : (Math.max(min, Math.min(max, value)) - min) / range;
        return Math.max(0.0f, Math.min(1.0f, fraction));
    }
}
