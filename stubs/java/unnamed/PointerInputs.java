// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: pointerInput with
// one key. MARKER is the file-class load the caller reads and drops.
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.functions.Function2;

public final class PointerInputs {
    public static final PointerInputMarker MARKER = new PointerInputMarker();

    private PointerInputs() {
    }

    public static Step pointerInput(Step modifier, Object key, Function2 block) {
        return modifier.andThen(new SuspendPointerInputElement(key, null, block, 6));
    }
}
