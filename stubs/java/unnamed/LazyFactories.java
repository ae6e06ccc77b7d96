// Stand-in for the shared lazy initializers of kotlin's lazy { ... } call sites: PATH_MEASURE builds a fresh path measure.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactories {
    public static final Function0 PATH_MEASURE = new Function0() {
        @Override
        public Object invoke() {
            return new MeasuredPath();
        }
    };

    private LazyFactories() {
    }
}
