// Stand-in for the suspend block that runs one platform text input session on the input node's
// scope. The stand-in device has no input method, so the session opens no input connection and
// the block completes at once; text reaches the field through its onValueChange callback instead.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionBlock implements Function2<Object, Object, Object> {
    public final SessionRequest request;
    public final TextInputSession service;
    public final InputNode node;
    public final Object completion;
    public final byte kind;

    public SessionBlock(SessionRequest request, TextInputSession service, InputNode node, Object completion, byte kind) {
        this.request = request;
        this.service = service;
        this.node = node;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
