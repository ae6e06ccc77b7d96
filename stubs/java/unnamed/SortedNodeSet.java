// Stand-in for the TreeSet behind androidx.compose.ui.node.DepthSortedSet, ordered by the given
// comparator.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedNodeSet extends TreeSet<Object> {
    public SortedNodeSet(Comparator comparator) {
        super(comparator);
    }
}
