// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo.
package unnamed;

public final class VerticalNode extends xy0 {
    public final float y;

    public VerticalNode(float y) {
        super(false, false);
        this.y = y;
    }

    @Override
    public String toString() {
        return "VerticalTo(" + y + ")";
    }
}
