/*
 * The touch-input setting: AUTO lets the session choose, the others name the gesture handler's
 * input modes (trackpad pointer, direct touch taps, multi-touch, touches passed through). key is
 * the value stored in settings.json.
 */
package unnamed;

/** Touch-input setting. */
public enum TouchMode {
    AUTO("auto"),
    TRACKPAD("trackpad"),
    TOUCH("touch"),
    MULTITOUCH("multitouch"),
    PASSTHROUGH("passthrough");

    public final String key;

    TouchMode(String key) {
        this.key = key;
    }

    /** The mode stored under key, or AUTO for an unknown or missing key. */
    public static TouchMode fromKey(String key) {
        for (TouchMode mode : values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return AUTO;
    }
}
