// Stand-in for the coroutine body a pointer input node launches: runs the node's pointer input
// handler with the node as its scope, suspending wherever the handler does.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerInputTask implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Continuation completion;
    public final PointerInputNode node;

    public PointerInputTask(byte kind, Continuation completion, PointerInputNode node) {
        this.kind = kind;
        this.completion = completion;
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return node.pointerInputHandler.invoke(node, continuation);
    }
}
