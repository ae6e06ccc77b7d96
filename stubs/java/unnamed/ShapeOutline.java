// Stand-in for androidx.compose.ui.graphics.Outline as the base of its rounded form (the outline
// base class is GraphicsLayer in the stand-ins); the bounds of a rounded outline are those of its
// rounded rectangle.
package unnamed;

public abstract class ShapeOutline extends GraphicsLayer {
    @Override
    public Bounds getBounds() {
        if (this instanceof OptionalHolder) {
            RoundedRectangle r = ((OptionalHolder) this).key;
            return new Bounds(r.left, r.top, r.right, r.bottom);
        }
        return Bounds.ZERO;
    }
}
