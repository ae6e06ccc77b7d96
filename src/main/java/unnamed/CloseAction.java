/*
 * A button that leaves the current screen or opens the next one through the screen's callback:
 * the settings button of the pairing screen (4: opens settings) and Cancel of the settings
 * screen (3: goes back).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the screen callback. */
public final class CloseAction implements Function0<Object> {
    public final Function0 callback;
    public final int id;

    public CloseAction(Function0 callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
