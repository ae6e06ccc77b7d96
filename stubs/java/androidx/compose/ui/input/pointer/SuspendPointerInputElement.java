// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement: the element of
// Modifier.pointerInput, keeping its keys and the suspend block that handles the node's pointer
// events (run with a PointerInputNode as its scope).
package androidx.compose.ui.input.pointer;

import kotlin.jvm.functions.Function2;
import unnamed.ModifierElement;
import unnamed.PointerInputNode;

public final class SuspendPointerInputElement extends ModifierElement {
    public final Object key1;
    public final Object key2;
    public final Function2 pointerInputHandler;

    public SuspendPointerInputElement(Object key1, Object key2, Function2 pointerInputHandler, int defaultsMask) {
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputHandler = pointerInputHandler;
    }

    public PointerInputNode create() {
        return new PointerInputNode(key1, key2, pointerInputHandler);
    }

    @Override
    protected Object[] values() {
        return new Object[] {key1, key2, pointerInputHandler};
    }
}
