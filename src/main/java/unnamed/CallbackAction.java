/*
 * Callback acting on a VectorLayer, chosen by mode: mode 0 marks the layer dirty and fires its
 * invalidate callback, while any other mode draws the layer's root group with the given Painter.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Transform {
    public final byte mode;
    public final VectorLayer owner;

    public CallbackAction(VectorLayer owner, byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        VectorLayer layer = this.owner;
        switch (mode) {
            case 0:
                layer.dirty = true;
                layer.onInvalidate.getValue();
                return unit;
            default:
                Painter painter = (Painter) obj;
                VGroup root = layer.root;
                float scaleX = layer.scaleX;
                float scaleY = layer.scaleY;
                Canvas2 canvas = painter.getDrawContext();
                long size = canvas.getSize();
                // The canvas state is saved, and the size read before drawing is passed to the
                // reset in the finally block, so the canvas is restored even when draw throws.
                canvas.getCanvas().save();
                try {
                    ((ByteBuffer2) canvas.transform).rotateAround(scaleX, scaleY, 0L);
                    root.draw(painter);
                    return unit;
                } finally {
                    MathUtils.resetAndSetTime(canvas, size);
                }
        }
    }
}
