/*
 * The drag block of the session screen's floating handle (its pointer-input block): a finger
 * going down on the handle starts a drag, each move of that finger moves the handle by the
 * finger's movement within the area (the move is consumed), and lifting it docks the handle to
 * the nearer side (horizontal fraction 0 or 1) at its height (vertical fraction), clearing the
 * drag offset.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

/** Drag handling of the session handle. */
public final class DragHandler extends PointerEventLoop {
    public final float handleX;
    public final float handleY;
    public final MutableState dragOffset;
    public final float handleSize;
    public final float maxWidth;
    public final float maxHeight;
    public final MutableFloatState horizontal;
    public final MutableFloatState vertical;
    /** Whether a finger is down on the handle in this run, which one, and where it was last. */
    private boolean dragging;
    private long pointer;
    private long last;

    public DragHandler(float handleX, float handleY, MutableState dragOffset, float handleSize, Float maxWidth, Float maxHeight,
            Object horizontal, Object vertical, Object continuation) {
        super((Continuation) continuation);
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

    @Override
    protected PointerEventLoop copy(Continuation completion) {
        return new DragHandler(handleX, handleY, dragOffset, handleSize, maxWidth, maxHeight, horizontal, vertical, completion);
    }

    /** Follows the first finger down until it lifts. */
    @Override
    protected void onEvent(PointerEvent event) {
        for (Object item : event.changes) {
            PointerChange change = (PointerChange) item;
            if (!dragging) {
                if (change.pressed) {
                    dragging = true;
                    pointer = change.id;
                    last = change.position;
                }
            } else if (change.id == pointer && !change.pressed) {
                dragging = false;
                onDragEnd();
            } else if (change.id == pointer && change.position != last) {
                onDrag(Offset.x(change.position) - Offset.x(last), Offset.y(change.position) - Offset.y(last));
                last = change.position;
                change.consume();
            }
        }
    }
}
