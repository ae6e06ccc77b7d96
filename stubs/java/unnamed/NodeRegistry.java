// Stand-in for the list of pinned items a lazy layout keeps (LazyLayoutPinnedItemList): the items
// currently pinned.
package unnamed;

import java.util.ArrayList;

public final class NodeRegistry {
    public final ArrayList activeNodes = new ArrayList();
}
