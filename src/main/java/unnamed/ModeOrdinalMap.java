/*
 * Maps Mode ordinals to switch labels: ordinal 1 to 1, 2 to 2 and 0 to 3, with any other slot left
 * at 0. Each store is guarded by its own catch, so one failure does not skip the others.
 */
package unnamed;

public abstract class ModeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] mapping = new int[Mode.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = mapping;
    }
}
