// Stand-in for an outlined pair of int-keyed map puts: two code/name entries in one call.
package unnamed;

public final class MapHelper {
    private MapHelper() {
    }

    public static void putTwo(int firstCode, PairStore map, String firstName, int secondCode, String secondName) {
        map.put(firstCode, firstName);
        map.put(secondCode, secondName);
    }
}
