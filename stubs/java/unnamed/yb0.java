// Stand-in for androidx.compose.runtime.SnapshotStateKt under an obfuscated name as the slider and
// scroll code use it: I is mutableStateOf(value, policy), N rememberUpdatedState(value).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class yb0 {
    private yb0() {
    }

    public static MutableState I(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static State N(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
