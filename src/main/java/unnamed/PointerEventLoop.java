/*
 * Base of the app's pointer-input blocks that follow every pointer event of their node: run on the
 * node, the block opens the node's event scope (awaitPointerEventScope) and hands each main-pass
 * event to onEvent, for as long as the node's input job lives. Each run is a fresh copy, so what
 * a subclass notes between events (a press, a position) belongs to that run.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A pointer-input block that reads its node's events one by one. */
public abstract class PointerEventLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The node's event scope this run reads from. */
    private PointerAwaiter events;
    private int label;

    protected PointerEventLoop(Continuation completion) {
        super(2, completion);
    }

    /** The same block for a new run. */
    protected abstract PointerEventLoop copy(Continuation completion);

    /** Called with each event of the node's main pass, on the node's thread. */
    protected abstract void onEvent(PointerEvent event);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PointerEventLoop loop = copy((Continuation) completion);
        loop.events = (PointerAwaiter) value;
        return (Continuation) loop;
    }

    /** Runs the block on a pointer-input node: its event scope runs this block's copy. */
    @Override
    public final Object invoke(Object node, Object completion) {
        return ((PointerInputNode) node).awaitPointerEvent(this, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 1) {
            onEvent((PointerEvent) result);
        }
        label = 1;
        while (true) {
            Object next = events.awaitPointerEvent(PointerEventPass.Main, this);
            if (next == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return next;
            }
            onEvent((PointerEvent) next);
        }
    }
}
