// Stand-in for the pointer-input block of a Compose scrim (Modifier.pointerInput { detectTapGestures {} }):
// it takes the pointer events so that taps don't reach what lies below, and does nothing with them.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ColumnLambda extends AbstractBinding implements Function2<Object, Object, Object> {
    public final byte kind;

    public ColumnLambda(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ColumnLambda(2, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ColumnLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
