// Stand-in for the value a tab entry publishes: the entry's id and its item list (never null).
package unnamed;

import java.util.List;

public final class ItemsSnapshot {
    public final int id;
    public final List items;

    public ItemsSnapshot(int id, List items) {
        this.id = id;
        this.items = items;
    }
}
