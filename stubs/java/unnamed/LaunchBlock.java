// Stand-in for the suspend lambda launched by TextInputSession.launchSession: runs the session block (a suspend
// lambda with the input node as receiver) inside the launched coroutine.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class LaunchBlock extends AbstractBinding implements Function2<Object, Object, Object> {
    public final Object inputNode;
    public final Function2 block;
    public final byte kind;
    public int label;

    public LaunchBlock(Object inputNode, Function2 block, Continuation completion, byte kind) {
        super(2, completion);
        this.inputNode = inputNode;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new LaunchBlock(inputNode, block, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ArgChecker.throwOnFailure(result);
            label = 1;
            Object outcome = block.invoke(inputNode, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            ArgChecker.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
