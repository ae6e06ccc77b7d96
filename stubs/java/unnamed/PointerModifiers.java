// Stand-in for Modifier.pointerInput(key, block) as the dialog overlay uses it: its block (a tap
// detector) handles the pointer events of the modified node.
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.functions.Function2;

public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static Step detectTap(Step modifier, Object key, Function2 block) {
        return modifier.andThen(new SuspendPointerInputElement(key, null, block, 6));
    }
}
