// Stand-in for the MeasureResult that MeasureScope.layout builds: a fixed size, the alignment lines
// and a placement block that runs in a placement scope (Layout).
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class FixedLayoutResult implements LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;

    public FixedLayoutResult(int width, int height, Map alignmentLines) {
        this(width, height, alignmentLines, null);
    }

    public FixedLayoutResult(int width, int height, Map alignmentLines, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public void placeChildren() {
        if (placementBlock != null) {
            placementBlock.invoke(new Layout());
        }
    }
}
