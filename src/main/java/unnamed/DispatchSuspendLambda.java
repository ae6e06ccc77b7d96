/*
 * A three-argument suspend lambda whose variant byte picks one of three bodies. combine builds a
 * fresh instance of the same variant with the continuation passed as the third argument, then runs
 * it at once with Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DispatchSuspendLambda extends AbstractBinding implements TernaryFunction<Object, Object, Object, Object> {
    public final byte variant;

    public DispatchSuspendLambda(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.variant = b;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Continuation continuation = (Continuation) obj3;
        // The second argument is cast to Dp in variants 0 and 2 and to Number in variant 1. A
        // value of any other type throws ClassCastException before the new instance is built.
        switch (b) {
            case 0:
                long j = ((Dp) obj2).value;
                DispatchSuspendLambda dispatchSuspendLambda = new DispatchSuspendLambda(3, continuation, (byte) 0);
                Unit unit = Unit.INSTANCE;
                dispatchSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                ((Number) obj2).floatValue();
                DispatchSuspendLambda dispatchSuspendLambda2 = new DispatchSuspendLambda(3, continuation, (byte) 1);
                Unit unit2 = Unit.INSTANCE;
                dispatchSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                long j2 = ((Dp) obj2).value;
                DispatchSuspendLambda dispatchSuspendLambda3 = new DispatchSuspendLambda(3, continuation, (byte) 2);
                Unit unit3 = Unit.INSTANCE;
                dispatchSuspendLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override // unnamed.AbstractBinding
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // Every variant does the same thing: it passes the incoming result to
        // ArgChecker.throwOnFailure and then returns Unit.
        switch (b) {
            case 0:
                ArgChecker.throwOnFailure(obj);
                break;
            case 1:
                ArgChecker.throwOnFailure(obj);
                break;
            default:
                ArgChecker.throwOnFailure(obj);
                break;
        }
        return unit;
    }
}
