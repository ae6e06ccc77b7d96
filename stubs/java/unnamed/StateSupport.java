// Stand-in for a static facade of the Kotlin screens: mutableStateOf(value, policy), and
// ProvideContentColorTextStyle (the content colour and text style for a block of content). The
// text stand-ins read no content colour or style local, so the content runs as it is.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

public final class StateSupport {
    private StateSupport() {
    }

    public static MutableState mutableStateWith(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static void provideColorAndStyle(long color, TextStyle style, Function2 content, Composer composer, int changed) {
        content.invoke(composer, (changed >> 6) & 14);
    }
}
