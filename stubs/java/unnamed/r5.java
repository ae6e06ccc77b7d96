// Stand-in (obfuscated name) for the delta callback of a draggable: forwards each delta to the
// latest callback held in the state (rememberUpdatedState).
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class r5 implements Function1<Object, Object> {
    public final State state;
    public final byte kind;

    public r5(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        return ((Function1) state.getValue()).invoke(delta);
    }
}
