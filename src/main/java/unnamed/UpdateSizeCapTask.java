/*
 * Runs on a remote session's scope when the session view's zoom changes (kind 19): after the zoom
 * has rested for SETTLE_MS, the on-screen size of the zoomed picture (null when not zoomed) becomes
 * the session's sizeBounds, and the stream settings are sent again if that changes them, so a
 * zoomed picture is streamed sharp enough. A newer zoom cancels the waiting task.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** Zoom-driven stream size update. */
public final class UpdateSizeCapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long SETTLE_MS = 400L;

    public final RemoteSession session;
    public final Pair size;
    public final byte kind;
    private int label;

    public UpdateSizeCapTask(RemoteSession session, Pair size, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new UpdateSizeCapTask(session, size, (Continuation) completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateSizeCapTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(SETTLE_MS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        session.sizeBounds = size;
        session.computeConfigIfChanged();
        return Unit.INSTANCE;
    }
}
