// Stand-in for the drag block of the session screen's floating handle (a pointer-input block): a
// drag moves the handle by the pointer's movement within the area, and the end of the drag docks
// it to the nearer side (horizontal fraction 0 or 1) at its height (vertical fraction), clearing
// the drag offset.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragHandler implements Function2<Object, Object, Object> {
    public final float handleX;
    public final float handleY;
    public final MutableState dragOffset;
    public final float handleSize;
    public final float maxWidth;
    public final float maxHeight;
    public final MutableFloatState horizontal;
    public final MutableFloatState vertical;

    public DragHandler(float handleX, float handleY, MutableState dragOffset, float handleSize, Float maxWidth, Float maxHeight,
            Object horizontal, Object vertical, Object continuation) {
        this.handleX = handleX;
        this.handleY = handleY;
        this.dragOffset = dragOffset;
        this.handleSize = handleSize;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.horizontal = (MutableFloatState) horizontal;
        this.vertical = (MutableFloatState) vertical;
    }

    /** Moves the handle by (dx, dy) px, keeping it inside the area. */
    public void onDrag(float dx, float dy) {
        Pair current = (Pair) dragOffset.getValue();
        float x = current != null ? ((Number) current.getFirst()).floatValue() : handleX;
        float y = current != null ? ((Number) current.getSecond()).floatValue() : handleY;
        float nx = Math.max(0f, Math.min(x + dx, Math.max(0f, maxWidth - handleSize)));
        float ny = Math.max(0f, Math.min(y + dy, Math.max(0f, maxHeight - handleSize)));
        dragOffset.setValue(new Pair(nx, ny));
    }

    /** Docks the handle to the nearer side at its current height and ends the drag. */
    public void onDragEnd() {
        Pair current = (Pair) dragOffset.getValue();
        if (current != null) {
            float x = ((Number) current.getFirst()).floatValue();
            float y = ((Number) current.getSecond()).floatValue();
            horizontal.setFloatValue(x + handleSize / 2f < maxWidth / 2f ? 0f : 1f);
            float range = maxHeight - handleSize;
            vertical.setFloatValue(range > 0f ? Math.max(0f, Math.min(1f, y / range)) : 0f);
        }
        dragOffset.setValue(null);
    }

    /**
     * The pointer-input block. Platform pointer events are not routed through the composed tree
     * by the stand-in, so the block finishes at once; a drag is played through onDrag and
     * onDragEnd.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
