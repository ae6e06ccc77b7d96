// Stand-in for the action run when a text toolbar's action mode is destroyed (kind 4): the
// controller forgets the action mode and returns to its hidden state (2).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerAction implements Function0<Unit> {
    public final ActionModeController controller;
    public final byte kind;

    public ControllerAction(ActionModeController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        controller.actionMode = null;
        controller.state = 2;
        return Unit.INSTANCE;
    }
}
