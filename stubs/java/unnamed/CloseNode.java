// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close.
package unnamed;

public final class CloseNode extends xy0 {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super(false, false);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
