// Stand-in for the filtered map view MapTransform builds: the source map together with its entry filter.
package unnamed;

import java.util.Map;

public final class rj0 {
    public final Transform filter;
    public final Map source;

    public rj0(Transform filter, Map source) {
        this.filter = filter;
        this.source = source;
    }
}
