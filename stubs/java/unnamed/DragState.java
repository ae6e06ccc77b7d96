// Stand-in for two things under one invented name: the root drag-and-drop node of a composition
// (androidx.compose.ui.draganddrop.DragAndDropNode: told when a platform drag enters, moves, drops,
// exits and ends; the app's UI has no drop targets, so it accepts nothing), and the app's state of
// an on-screen stick being dragged (start and end points, pressed buttons, active).
package unnamed;

public final class DragState {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final boolean[] pressed;
    public final boolean active;
    /** Whether a platform drag is over the view. */
    public boolean dragging;

    public DragState() {
        this(0f, 0f, 0f, 0f, new boolean[0], false);
    }

    public DragState(float startX, float startY, float endX, float endY, boolean[] pressed, boolean active) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.pressed = pressed;
        this.active = active;
    }

    public void onEntered(Object event) {
        dragging = true;
    }

    public void onMoved(Object event) {
        dragging = true;
    }

    /** Nothing in the composition takes a drop. */
    public boolean onDrop(Object event) {
        dragging = false;
        return false;
    }

    public void onExited(Object event) {
        dragging = false;
    }

    public void onEnded(Object event) {
        dragging = false;
    }
}
