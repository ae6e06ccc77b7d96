// Stand-in for the modifier element of androidx.compose.ui.platform.DragAndDropModifierOnDragListener:
// attaches the root drag-and-drop node to the composition's root; it keeps the listener.
package androidx.compose.ui.platform;

import unnamed.ModifierElement;

public final class DragAndDropModifierOnDragListener$modifier$1 extends ModifierElement {
    public final Object listener;

    public DragAndDropModifierOnDragListener$modifier$1(Object listener) {
        this.listener = listener;
    }

    @Override
    protected Object[] values() {
        return new Object[] {listener};
    }
}
