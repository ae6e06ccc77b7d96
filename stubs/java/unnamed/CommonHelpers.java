// Stand-in for a mixed static facade of the first commit under one invented name.
// Its app member (filling the terminal's key-name table two entries at a time) delegates to KeyNames.
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    // ---- app (KeyNames) ----

    // app: see KeyNames.putPair.
    public static void putPair(int firstKey, PairStore map, String firstValue, int secondKey, String secondValue) {
        KeyNames.putPair(firstKey, map, firstValue, secondKey, secondValue);
    }

    // ---- data-class hashing: one step of the 31-multiplier hash chain for a long field ----

    public static int hashStep(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
