// Stand-in for androidx.compose.ui.text.style.TextDecoration as the text savers restore it (the
// decoration mask: 1 underline, 2 line-through).
package unnamed;

public final class RotationNode {
    public final int mask;

    public RotationNode(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RotationNode && ((RotationNode) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
