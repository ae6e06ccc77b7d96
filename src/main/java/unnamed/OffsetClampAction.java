/*
 * Applies a drag to a stored offset and keeps the result inside a box. Each call consumes the
 * pointer change, adds the drag delta to the current offset (or to the start point when none is
 * stored yet), clamps each axis to zero and the box size less padding, and writes a new Pair back
 * to the state.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class OffsetClampAction implements Function2 {
    public final float startX;
    public final float startY;
    public final float maxWidth;
    public final float padding;
    public final float maxHeight;
    public final MutableState offsetState;

    public OffsetClampAction(float startX, float startY, float maxWidth, float padding, float maxHeight, MutableState offsetState) {
        this.startX = startX;
        this.startY = startY;
        this.maxWidth = maxWidth;
        this.padding = padding;
        this.maxHeight = maxHeight;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object change, Object dragDelta) {
        PointerChange input = (PointerChange) change;
        Dp delta = (Dp) dragDelta;
        // Consuming the change stops other handlers from acting on the same pointer event.
        input.consume();
        MutableState state = offsetState;
        Pair current = (Pair) state.getValue();
        // Before the first drag the state holds null, so the start point is the base.
        if (current == null) {
            current = new Pair(Float.valueOf(startX), Float.valueOf(startY));
        }
        float baseX = ((Number) current.getFirst()).floatValue();
        float baseY = ((Number) current.getSecond()).floatValue();
        float rawX = baseX + Dp.unpackX(delta.packedValue);
        // Example: maxWidth 300 and padding 20 give a range of 0 to 280; a base of 270 plus a
        // delta of 30 gives 300, stored as 280.
        float clampMaxX = maxWidth - padding;
        Float clampedX = AppUiUtils.clamp(rawX, 0.0f, clampMaxX);
        float rawY = baseY + Dp.unpackY(delta.packedValue);
        float yMax = maxHeight - padding;
        Float clampedY = AppUiUtils.clamp(rawY, 0.0f, yMax);
        // A new Pair is written rather than changing the old one, so readers of the state see a
        // new value.
        state.setValue(new Pair(clampedX, clampedY));
        return Unit.INSTANCE;
    }
}
