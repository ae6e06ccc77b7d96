// Stand-in for androidx.compose.ui.unit.IntRect as the popup position providers read it (x and y
// are the callers' spellings of left and top).
package unnamed;

public final class MeasureScope2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int x;
    public final int y;

    public MeasureScope2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.x = left;
        this.y = top;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
