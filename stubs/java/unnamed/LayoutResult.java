// Stand-in for androidx.compose.ui.layout.MeasureResult as layout() answers it: the size, the
// alignment lines, and the block that places the children.
package unnamed;

import java.util.Map;

public interface LayoutResult extends MeasureResult {
    Map getAlignmentLines();

    void placeChildren();
}
