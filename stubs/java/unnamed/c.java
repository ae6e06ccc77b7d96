// Stand-in for the coroutine body of the slider's drag (SliderState.drag): marks the slider as
// dragging and runs the drag block with a drag scope that moves the slider by each delta.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c implements Function2<Object, Object, Object> {
    public final yi1 state;
    public final g3 action;
    public final byte kind;

    public c(yi1 state, g3 action, Continuation continuation, byte kind) {
        this.state = state;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.dragging = true;
        Function1 dragScope = new b(state, (byte) 29);
        return action.invoke(dragScope, continuation);
    }
}
