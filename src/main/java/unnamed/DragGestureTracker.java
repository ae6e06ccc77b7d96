/*
 * Contract for starting a drag, moving it by position with an adjustment mode, and resetting it.
 */
package unnamed;

public interface DragGestureTracker {
    boolean tryStartDrag(long position, AdjustmentMode adjustment);

    boolean tryDragMove(long position, AdjustmentMode adjustment);

    void reset();
}
