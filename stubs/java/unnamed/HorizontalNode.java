// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo.
package unnamed;

public final class HorizontalNode extends xy0 {
    public final float x;

    public HorizontalNode(float x) {
        super(false, false);
        this.x = x;
    }

    @Override
    public String toString() {
        return "HorizontalTo(" + x + ")";
    }
}
