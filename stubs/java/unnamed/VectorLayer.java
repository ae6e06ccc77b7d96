// Stand-in for androidx.compose.ui.graphics.vector.VectorComponent: the root group of a vector
// painter, its scale, the dirty flag and the invalidate callback.
package unnamed;

public final class VectorLayer {
    public final VGroup root;
    public boolean dirty = true;
    public ValueSupplier onInvalidate;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public VectorLayer(VGroup root) {
        this.root = root;
    }
}
