// Stand-in for androidx.compose.ui.graphics.vector.VectorKt's EmptyPath: the path commands of a
// path that has none.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DefaultValues {
    public static final List version = Collections.emptyList();

    private DefaultValues() {
    }
}
