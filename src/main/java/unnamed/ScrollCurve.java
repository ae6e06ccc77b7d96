/*
 * How wheel speed follows scrolling speed in a session view: ADAPTIVE speeds fast scrolling up
 * (between half and twice the set speed), LINEAR keeps the set speed.
 */
package unnamed;

/** Wheel acceleration curve. */
public enum ScrollCurve {
    ADAPTIVE,
    LINEAR
}
