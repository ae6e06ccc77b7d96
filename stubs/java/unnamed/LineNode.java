// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo.
package unnamed;

public final class LineNode extends xy0 {
    public final float x;
    public final float y;

    public LineNode(float x, float y) {
        super(false, false);
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "LineTo(" + x + ", " + y + ")";
    }
}
