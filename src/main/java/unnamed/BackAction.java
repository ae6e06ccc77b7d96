/*
 * The system back handler of a screen: runs the screen's own back action (the touch editor's
 * guarded exit, the terminal's close).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back press handler. */
public final class BackAction implements ValueSupplier {
    public final Function0 action;
    public final byte kind;

    public BackAction(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
