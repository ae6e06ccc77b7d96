/*
 * How a session view turns touches into host input (TouchGestureHandler): a trackpad pointer,
 * direct taps and drags at the finger, one host touch per finger, or touches passed through as a
 * left button with pinch zoom of the picture. The touch-mode setting picks one (AUTO resolves to
 * MULTITOUCH for hosts that take touch input, else TRACKPAD).
 */
package unnamed;

/** Gesture handler mode. */
public enum InputMode {
    TRACKPAD,
    TOUCH,
    MULTITOUCH,
    PASSTHROUGH
}
