// Stand-in for the layout position of a focus target as focus ordering reads it: its depth in the
// tree, its parent and its place among its siblings (order). The kind tells what made it.
package unnamed;

public class FocusNode {
    public final int kind;
    public int depth;
    public FocusNode parentNode;
    public int placeOrder;

    public FocusNode(int kind) {
        this.kind = kind;
    }

    public FocusNode parent() {
        return parentNode;
    }

    public int order() {
        return placeOrder;
    }
}
