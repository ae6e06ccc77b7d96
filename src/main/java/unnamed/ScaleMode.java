/*
 * How the remote picture is fitted into the view: FIT keeps it whole with bars, FILL covers the
 * view and crops, STRETCH fills both ways. key is the value stored in settings.json (tvScale).
 */
package unnamed;

/** Picture scaling. */
public enum ScaleMode {
    FIT("fit"),
    FILL("fill"),
    STRETCH("stretch");

    public final String key;

    ScaleMode(String key) {
        this.key = key;
    }

    /** The mode stored under key, or FIT for an unknown or missing key. */
    public static ScaleMode fromKey(String key) {
        for (ScaleMode mode : values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return FIT;
    }
}
