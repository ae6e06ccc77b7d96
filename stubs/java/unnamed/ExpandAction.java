// Stand-in for the coroutine body that animates a predictive-back progress back to rest: the
// animation is already at rest, so it completes at once.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandAction implements Function2<Object, Object, Object> {
    public final Object animation;
    public final byte kind;

    public ExpandAction(Object animation, Object continuation, byte kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
