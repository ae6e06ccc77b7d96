// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo.
package unnamed;

public final class RelativeHorizontalNode extends xy0 {
    public final float dx;

    public RelativeHorizontalNode(float dx) {
        super(false, false);
        this.dx = dx;
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(" + dx + ")";
    }
}
