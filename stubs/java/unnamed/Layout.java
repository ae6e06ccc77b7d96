// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope: where a placement block puts
// the measured children; the stand-in records each placement in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Layout {
    public final List<Placement> placements = new ArrayList<>();

    /** Places the placeable with its top-left corner at (x, y). */
    public static void place(Layout layout, Modifier2 placeable, int x, int y) {
        layout.placements.add(new Placement(placeable, x, y));
    }

    public static final class Placement {
        public final Modifier2 placeable;
        public final int x;
        public final int y;

        Placement(Modifier2 placeable, int x, int y) {
            this.placeable = placeable;
            this.x = x;
            this.y = y;
        }
    }
}
