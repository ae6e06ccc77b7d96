// Stand-in for two things under one invented name: androidx.compose.ui.input.pointer
// .PointerInputEvent (the pointer samples of one platform event, in changes) and, as the static
// pointerInput, SuspendingPointerInputFilterKt.pointerInput (appends a pointer input element).
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class PointerInput {
    public final long uptime;
    public final List changes;

    public PointerInput(long uptime, List changes) {
        this.uptime = uptime;
        this.changes = changes;
    }

    public static Step pointerInput(Step modifier, Object key, Function2 block) {
        return modifier.andThen(new SuspendPointerInputElement(key, null, block, 6));
    }
}
