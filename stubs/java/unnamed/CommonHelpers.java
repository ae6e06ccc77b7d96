// Stand-in for a mixed static facade of the first commit under one invented name; each layer adds its own section.
// app-logic: filling the terminal's key-name table two entries at a time.
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    // ---- app-logic ----

    /** Puts firstKey -> firstValue and secondKey -> secondValue into map. */
    public static void putPair(int firstKey, PairStore map, String firstValue, int secondKey, String secondValue) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    // ---- other layers: append below ----

    // ---- data-class hashing (I1): one step of the 31-multiplier hash chain for a long field ----

    public static int hashStep(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
