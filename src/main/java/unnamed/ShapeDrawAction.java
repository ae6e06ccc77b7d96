/*
 * Captures the arguments of one drawShape call and replays them when invoked with a ComposerImpl
 * and an int, always returning Unit. The 2 passed to the base matches invoke's two arguments.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShapeDrawAction extends Lambda implements Function2 {
    public final DrawTarget target;
    public final Step params;
    public final float offsetX;
    public final float offsetY;
    public final Shape bounds;
    public final long flags;

    public ShapeDrawAction(DrawTarget drawTarget, Step step, float offsetX, float offsetY, Shape shape, long flags, int i) {
        super(2);
        this.target = drawTarget;
        this.params = step;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.bounds = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument is unboxed but otherwise ignored. The value passed to drawShape
        // comes from interleaveBits with a fixed input, so it is the same on every call.
        int interleaveBits = AppUiHelpers.interleaveBits(196609);
        this.target.drawShape(this.params, this.offsetX, this.offsetY, this.bounds, this.flags, composerImpl, interleaveBits);
        return Unit.INSTANCE;
    }
}
