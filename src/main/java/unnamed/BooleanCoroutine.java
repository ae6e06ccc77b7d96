/*
 * A suspending two-argument function that reports whether an integer count is positive. invoke
 * stores the count in a fresh instance via create and immediately runs its body with Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class BooleanCoroutine extends AbstractBinding implements Function2<Object, Object, Object> {
    public int count;

    @Override
    public final Continuation create(Continuation unnamed, Object unnamed1) {
        BooleanCoroutine state = new BooleanCoroutine(2, unnamed);
        // Each call gets its own instance, so count is never shared between invocations.
        state.count = ((Number) unnamed1).intValue();
        return state;
    }

    @Override
    public final Object invoke(Object unnamed, Object unnamed1) {
        int count = ((Number) unnamed).intValue();
        return ((BooleanCoroutine) create((Continuation) unnamed1, count)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ArgChecker.throwOnFailure(result);
        // Example: a count of 3 returns true, while 0 or -1 returns false.
        return this.count > 0;
    }

    public BooleanCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
