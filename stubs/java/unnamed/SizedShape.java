// Stand-in for a shape defined by a size (a Dp size holder); LayoutConstants keeps the smallest
// one as its default.
package unnamed;

public final class SizedShape implements Shape {
    public final Dp size;

    public SizedShape(Dp size) {
        this.size = size;
    }
}
