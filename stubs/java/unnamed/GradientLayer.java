// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle: an outline that is a rectangle.
package unnamed;

public final class GradientLayer extends GraphicsLayer {
    public final Bounds rect;

    public GradientLayer(Bounds rect) {
        this.rect = rect;
    }

    @Override
    public Bounds getBounds() {
        return rect;
    }

    @Override
    public String toString() {
        return "Rectangle(" + rect + ")";
    }
}
