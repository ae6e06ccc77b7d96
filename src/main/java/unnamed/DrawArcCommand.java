/*
 * Draws one straight stroke along an edge of the painter's area. The stroke's width is converted
 * with painter.x and its colour comes from brush. Kind 0 runs along x, from 0 to hi1.d of the
 * size, at y equal to half the stroke width; other kinds run along y in the same way. For example,
 * a width that converts to 4 gives a centre line at 2, so the stroke covers 0 to 4 and sits fully
 * inside the edge.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DrawArcCommand extends Lambda implements Transform {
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
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope painter = (DrawScope) obj;
                painter.drawLine(this.brush, z90.G(0.0f, painter.toPx(this.width) / 2.0f), z90.G(hi1.d(painter.getSize()), painter.toPx(this.width) / 2.0f), painter.toPx(this.width));
                return Unit.INSTANCE;
            default:
                DrawScope painter2 = (DrawScope) obj;
                painter2.drawLine(this.brush, z90.G(painter2.toPx(this.width) / 2.0f, 0.0f), z90.G(painter2.toPx(this.width) / 2.0f, hi1.b(painter2.getSize())), painter2.toPx(this.width));
                return Unit.INSTANCE;
        }
    }
}
