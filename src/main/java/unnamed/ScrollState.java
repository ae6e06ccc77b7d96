/*
 * Wheel state of a session view: the fractions of wheel units not sent yet, the smoothed scrolling
 * velocity with the last directions and event time (for the ADAPTIVE curve), and the wheel
 * settings: speed in percent, curve and reversed direction.
 */
package unnamed;

/** Mouse-wheel accumulator. */
public final class ScrollState {
    public float residualX;
    public float residualY;
    public float velocity;
    public int lastDirX;
    public int lastDirY;
    public long lastTime;
    public int sensitivity = 100;
    public ScrollCurve curve = ScrollCurve.LINEAR;
    public boolean inverted;
}
