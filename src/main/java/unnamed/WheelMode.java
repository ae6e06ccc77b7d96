/*
 * How mouse-wheel and scroll input is turned into wheel events: ADAPTIVE sends fine steps for
 * small movements and whole notches for large ones, NOTCHES always whole notches (120), PIXELS the
 * exact amounts. key is the value stored in settings.json.
 */
package unnamed;

/** Wheel setting. */
public enum WheelMode {
    ADAPTIVE("adaptive"),
    NOTCHES("notches"),
    PIXELS("pixels");

    public final String key;

    WheelMode(String key) {
        this.key = key;
    }

    /** The mode stored under key, or ADAPTIVE for an unknown or missing key. */
    public static WheelMode fromKey(String key) {
        for (WheelMode mode : values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return ADAPTIVE;
    }
}
