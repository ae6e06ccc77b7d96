// Stand-in for androidx.compose.ui.graphics.vector.VNode: one node of a vector's render tree. It
// draws into a Painter (the vector's draw scope) and tells its listener (getClip) when it changed.
package unnamed;

public abstract class VNode {
    public Transform invalidateListener;

    public abstract void draw(Painter painter);

    public Transform getClip() {
        return invalidateListener;
    }

    public void setInvalidator(Invalidator invalidator) {
        this.invalidateListener = invalidator;
    }

    public void invalidate() {
        Transform listener = getClip();
        if (listener != null) {
            listener.transform(this);
        }
    }
}
