/*
 * Writes into a remembered state what a callback receives: the typed text of a settings field
 * (ids 12 server, 13 fingerprint, 14 device name) or whether a D-pad row or key took focus (15 the
 * keypad key, 16 the device row), which draws the focus ring.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callback that stores its argument in a state. */
public final class StateUpdater implements Function1<Object, Object> {
    public final MutableState state;
    public final int id;

    public StateUpdater(MutableState state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        if (id == 15 || id == 16) {
            state.setValue(value instanceof FocusState ? ((FocusState) value).isFocused() : Boolean.TRUE.equals(value));
        } else {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
