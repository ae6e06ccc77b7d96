/*
 * A touch that starts right where the mouse pointer is (a touchpad or a pen reporting both) scrolls
 * instead of clicking: this keeps the last mouse position (anchor), whether the current touch was
 * claimed that way (tapPending) or turned into something else (dragged), the previous position,
 * the scroll remainders, and the distance in pixels that makes one wheel step.
 */
package unnamed;

/** Touch-to-wheel state of a session view. */
public final class TouchState {
    public final float step;
    public final TouchStateListener listener;
    public float anchorX = Float.NaN;
    public float anchorY = Float.NaN;
    public boolean tapPending;
    public boolean dragged;
    public float prevX;
    public float prevY;
    public float residualX;
    public float residualY;

    public TouchState(float step, TouchStateListener listener) {
        this.step = step;
        this.listener = listener;
    }
}
