/*
 * Drag of the touch editor's floating panel: moves the panel's offset by the drag delta (an
 * Offset, packed floats) and keeps the whole panel, of the measured size, inside the area of
 * maxWidth × maxHeight px with spacing px at the edges.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Moves the editor panel within its area. */
public final class PaddingLambda implements Transform {
    public final float maxWidth;
    public final float spacing;
    public final float maxHeight;
    public final MutableState sizeState;
    public final MutableState offsetState;

    public PaddingLambda(float maxWidth, float spacing, float maxHeight, MutableState sizeState, MutableState offsetState) {
        this.maxWidth = maxWidth;
        this.spacing = spacing;
        this.maxHeight = maxHeight;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object transform(Object delta) {
        long packedDelta = ((Number) delta).longValue();
        long size = ((SizeValue) sizeState.getValue()).packed;
        long offset = ((OffsetValue) offsetState.getValue()).packed;
        float width = (int) (size >> 32);
        float height = (int) size;
        float x = (int) (offset >> 32) + Offset.getX(packedDelta);
        float y = (int) offset + Offset.getY(packedDelta);
        x = Math.max(spacing - (maxWidth - width) / 2.0f, Math.min((maxWidth - width) / 2.0f - spacing, x));
        y = Math.max(0.0f, Math.min(maxHeight - height - spacing, y));
        offsetState.setValue(new OffsetValue(((long) Math.round(x) << 32) | (Math.round(y) & 0xffffffffL)));
        return Unit.INSTANCE;
    }
}
