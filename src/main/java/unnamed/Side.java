/*
 * Which gamepad stick an analog on-screen stick drives. jsonName is the value of "analog" in
 * game.json.
 */
package unnamed;

/** Gamepad stick side. */
public enum Side {
    LEFT("left"),
    RIGHT("right");

    public final String jsonName;

    Side(String jsonName) {
        this.jsonName = jsonName;
    }

    /** The side written as name, or null for null or an unknown name. */
    public static Side fromJson(String name) {
        for (Side side : values()) {
            if (side.jsonName.equals(name)) {
                return side;
            }
        }
        return null;
    }
}
