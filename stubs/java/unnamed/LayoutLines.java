// Stand-in for the empty map of alignment lines a measure result reports when it has none.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LayoutLines {
    public static final Map EMPTY = Collections.emptyMap();

    private LayoutLines() {
    }
}
