// Stand-in for androidx.compose.ui.layout.Placeable: the measured size of a child, its parent data
// and its alignment lines. crossSize is the height (the cross axis of the row runs that read it).
package unnamed;

public abstract class Modifier2 {
    public int width;
    public int height;

    public Object getParentData() {
        return null;
    }

    public int crossSize() {
        return height;
    }

    // AlignmentLine.Unspecified when the placeable reports no such line.
    public int alignmentLinePosition(Object alignmentLine) {
        return Integer.MIN_VALUE;
    }
}
