// Stand-in for the coroutine of the ripple node (PainterModifierNode.launchEffect) that collects its
// interaction source: the stand-in draws no ripples, so nothing is collected and it completes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineBlock implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object node;

    public CoroutineBlock(byte kind, Object continuation, Object node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
