// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo.
package unnamed;

public final class RelativeLineNode extends xy0 {
    public final float dx;
    public final float dy;

    public RelativeLineNode(float dx, float dy) {
        super(false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "RelativeLineTo(" + dx + ", " + dy + ")";
    }
}
