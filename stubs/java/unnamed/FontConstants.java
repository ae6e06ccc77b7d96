// Stand-in for a constant the emoji font loader reads next to each trace section (the load of a
// companion object; its value is not used).
package unnamed;

public final class FontConstants {
    public static final int value = 0;

    private FontConstants() {
    }
}
