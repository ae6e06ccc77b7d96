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
}
