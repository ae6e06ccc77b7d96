/*
 * Fills int tables sized to the TrustedTokenStore and KeyRepeatPolicy values once at class load,
 * mapping positions 0, 1 and 2 to 1, 2 and 3.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$TrustedTokenStore;

    static {
        int[] tokenStoreMap = new int[TrustedTokenStore.values().length];
        // Each slot is filled in its own try, so a NoSuchFieldError leaves only that slot at 0
        // instead of failing class initialization.
        try {
            tokenStoreMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tokenStoreMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] repeatPolicyMap = new int[KeyRepeatPolicy.values().length];
        try {
            repeatPolicyMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            repeatPolicyMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            repeatPolicyMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TrustedTokenStore = repeatPolicyMap;
    }
}
