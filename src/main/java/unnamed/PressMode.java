/*
 * How an on-screen button sends its keys: HOLD keeps them down while the finger stays on the
 * button, TOGGLE presses them on one tap and releases them on the next. jsonName is the value of
 * "mode" in game.json.
 */
package unnamed;

/** Press mode of an on-screen button. */
public enum PressMode {
    HOLD("hold"),
    TOGGLE("toggle");

    public final String jsonName;

    PressMode(String jsonName) {
        this.jsonName = jsonName;
    }

    /** The mode written as name; anything else is HOLD. */
    public static PressMode fromJson(String name) {
        return TOGGLE.jsonName.equals(name) ? TOGGLE : HOLD;
    }
}
