// Stand-in for androidx.compose.ui.graphics.vector.PathNode.QuadTo.
package unnamed;

public final class QuadNode extends xy0 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadNode(float x1, float y1, float x2, float y2) {
        super(false, true);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public String toString() {
        return "QuadTo(" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ")";
    }
}
