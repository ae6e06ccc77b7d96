// Stand-in for SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine: the receiver of
// an awaitPointerEventScope block and the continuation that completes it. awaitPointerEvent
// suspends until the node dispatches the next event on the requested pass (the node resumes
// continuation); when the block finishes, the awaiter leaves the node's list and resumes the
// caller of awaitPointerEventScope.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerAwaiter implements Continuation<Object> {
    public final PointerInputNode node;
    public final CancellableContinuation completion;
    public CancellableContinuation continuation;
    public PointerEventPass pass = PointerEventPass.Main;

    public PointerAwaiter(PointerInputNode node, CancellableContinuation completion) {
        this.node = node;
        this.completion = completion;
    }

    public PointerEvent getCurrentEvent() {
        return node.currentChanges;
    }

    public Object awaitPointerEvent(PointerEventPass pass, Continuation continuation) {
        CancellableContinuation awaiting = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
        awaiting.initCancellability();
        this.pass = pass;
        this.continuation = awaiting;
        return awaiting.getResult();
    }

    // Cancels a pending wait with the given cause (the awaitPointerEventScope caller was cancelled).
    public void cancel(Throwable cause) {
        CancellableContinuation awaiting = continuation;
        continuation = null;
        if (awaiting != null) {
            awaiting.cancel(cause);
        }
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (node.pendingAwaiters) {
            node.pendingAwaiters.remove(this);
        }
        completion.resumeWith(result);
    }
}
