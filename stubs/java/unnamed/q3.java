// Stand-in for the slider's gesture-end callback (SliderState.gestureEndAction): the drag is over,
// so the slider is no longer dragging and onValueChangeFinished runs.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q3 implements Function1<Object, Object> {
    public final yi1 state;
    public final byte kind;

    public q3(yi1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object velocity) {
        state.dragging = false;
        if (state.onFinished != null) {
            state.onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
