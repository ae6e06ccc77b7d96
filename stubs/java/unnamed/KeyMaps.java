// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) under the project's spelling: an ordered read-only map.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class KeyMaps {
    private KeyMaps() {
    }

    public static Map mapOf(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return Collections.unmodifiableMap(map);
    }
}
