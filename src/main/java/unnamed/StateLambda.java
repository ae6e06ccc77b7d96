/*
 * Click handler of a two-button row of the session overlay (kinds 1 and 2 for the first and the
 * second button): runs its action. The row remembers one per button against the row's modifier
 * and the action, so a new action gives a new handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Overlay button click. */
public final class StateLambda implements ValueSupplier {
    public final Function0 action;
    public final Step step;
    public final byte kind;

    public StateLambda(Function0 action, Step step, byte kind) {
        this.action = action;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
