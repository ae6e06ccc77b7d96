/*
 * Click of a D-pad key button: runs the action only while the button is enabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Enabled-checked click. */
public final class ButtonClick implements Function0<Object> {
    public final Function0 action;
    public final boolean enabled;

    public ButtonClick(Function0 action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        if (enabled) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
