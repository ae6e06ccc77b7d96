/*
 * Builds a table with one slot per og0 constant, setting index 1 to 1 and leaving every other slot
 * 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$og0;

    static {
        int[] map = new int[LayoutDirection.values().length];
        try {
            // A NoSuchFieldError here is swallowed, which leaves the slot at 0.
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$og0 = map;
    }
}
