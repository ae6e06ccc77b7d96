/*
 * Publishes interaction events through one shared flow, which getEvents exposes. emit passes
 * COROUTINE_SUSPENDED through when the flow suspends; tryEmit never suspends and ignores its
 * outcome.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.SharedFlow;

public final class SharedEventFlow implements InteractionEvents {
    public final Channel2 channel = ArgumentChecks.createSharedFlow(16, 2, 1);

    @Override
    public final SharedFlow getEvents() {
        return this.channel;
    }

    public final Object emit(InteractionEvent event, Continuation continuation) {
        Object a = this.channel.emit(event, continuation);
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(InteractionEvent event) {
        this.channel.tryEmit(event);
    }
}
