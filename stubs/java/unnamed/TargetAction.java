// Stand-in for the accessibility action a semantics block registers for its target: performing it
// reports the action handled (the target has no operation of its own to run).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TargetAction implements Function0<Object> {
    public final ActionTarget target;
    public final byte kind;

    public TargetAction(ActionTarget target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
