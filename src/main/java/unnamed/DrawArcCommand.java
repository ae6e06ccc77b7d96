/*
 * Draws one straight stroke along an edge of the painter's area. The stroke's width is converted
 * with painter.x and its colour comes from brush. Kind 0 runs along x, from 0 to hi1.d of the
 * size, at y equal to half the stroke width; other kinds run along y in the same way. For example,
 * a width that converts to 4 gives a centre line at 2, so the stroke covers 0 to 4 and sits fully
 * inside the edge.
 */
package unnamed;

public final class DrawArcCommand extends fg0 implements g50 {
    public final byte kind;
    public final float width;
    public final long brush;

    public DrawArcCommand(float width, long brush, byte kind) {
        super(1);
        this.kind = kind;
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                ky painter = (ky) obj;
                painter.d0(this.brush, z90.G(0.0f, painter.x(this.width) / 2.0f), z90.G(hi1.d(painter.b()), painter.x(this.width) / 2.0f), painter.x(this.width));
                return uv1.a;
            default:
                ky painter2 = (ky) obj;
                painter2.d0(this.brush, z90.G(painter2.x(this.width) / 2.0f, 0.0f), z90.G(painter2.x(this.width) / 2.0f, hi1.b(painter2.b())), painter2.x(this.width));
                return uv1.a;
        }
    }
}
