// Stand-in for androidx.compose.material3.SliderState as the press handling moves it: whether the
// layout is right to left (dragging flag as the callers name it), the total width (minPx), the raw
// position and the pending offset of a press, in px.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class SliderModel {
    public boolean dragging;
    public final MutableFloatState minPx = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    public final MutableFloatState position = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    public final MutableFloatState pendingOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

    public SliderModel() {
    }
}
