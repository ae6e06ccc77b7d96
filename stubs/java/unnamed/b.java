// Stand-in for the slider's drag callback (SliderState's onDrag): a drag by delta px moves the slider
// through its own dragBy.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b implements Function1<Object, Object> {
    public final yi1 state;
    public final byte kind;

    public b(yi1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        state.dragBy(((Number) delta).floatValue());
        return Unit.INSTANCE;
    }
}
