// Stand-in for the state of an animated range (its bounds, the job moving between them, and the
// dirty flag that asks for a redraw).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class RangeState {
    public Number minValue;
    public Number maxValue;
    public RangeJob job;
    public final Object scope;
    public boolean settled = true;
    public boolean pending;
    public final Flags flags = new Flags();

    public RangeState(Object scope, Number minValue, Number maxValue) {
        this.scope = scope;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public static final class Flags {
        public final MutableState dirty = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
