// Stand-in for androidx.compose.foundation.layout.RowColumnImplKt's parent-data readers (weight of a
// measurable) plus the sp unit and rememberSaveable the same callers use.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class WeightHelper {
    private WeightHelper() {
    }

    /** The child's Row/Column parent data, or null. */
    public static CachedState weightOf(Object measurable) {
        Object data = measurable instanceof Modifier2 ? ((Modifier2) measurable).getParentData() : null;
        return data instanceof CachedState ? (CachedState) data : null;
    }

    /** The weight in the parent data, 0 without one. */
    public static float weight(CachedState data) {
        return data != null ? data.weight : 0.0f;
    }

    /** value.sp: a packed TextUnit in sp. */
    public static long sp(int value) {
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** rememberSaveable(inputs, saver, init); bit 4 of defaults marks the key as defaulted. */
    public static Object rememberSaved(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, Object>) saver, null, (Function0<Object>) init, composer, changed, defaults | 4);
    }
}
