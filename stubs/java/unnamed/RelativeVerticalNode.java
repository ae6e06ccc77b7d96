// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo.
package unnamed;

public final class RelativeVerticalNode extends xy0 {
    public final float dy;

    public RelativeVerticalNode(float dy) {
        super(false, false);
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo(" + dy + ")";
    }
}
