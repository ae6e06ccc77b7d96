// Stand-in for androidx.compose.ui.layout.MeasureScope: the layout direction and layout(), which
// builds the measure result with its placement block. createLayout is the other spelling of layout
// (each implementation supplies one of the two).
package unnamed;

import java.util.Map;

public interface MeasureScope {
    LayoutDirection getLayoutDirection();

    default LayoutResult layout(int width, int height, Map alignmentLines, Transform placementBlock) {
        return createLayout(width, height, alignmentLines, placementBlock);
    }

    default LayoutResult createLayout(int width, int height, Map alignmentLines, Transform placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
