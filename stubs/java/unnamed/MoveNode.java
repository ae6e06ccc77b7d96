// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package unnamed;

public final class MoveNode extends xy0 {
    public final float x;
    public final float y;

    public MoveNode(float x, float y) {
        super(false, false);
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "MoveTo(" + x + ", " + y + ")";
    }
}
