package unnamed;

import android.util.Log;

import app.cylenor.android.host.HostService;
import app.cylenor.android.host.InputService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine that HostService launches on its main-thread scope while sharing (variant 2, the only
 * one). It follows InputService.connected: whether this device takes input is part of the config
 * the native host was started with, so when the accessibility service comes or goes the host is
 * restarted under the same code (reclaimed from host.json) and controllers see the new
 * capability when they reconnect. The scope is cancelled by stopSharing, which ends the job.
 */
public final class HostServiceJob extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector<Object> {
    public final byte variant;
    public final HostService service;
    /** Input availability the running host was started with; null until the first value. */
    private Boolean hostInput;
    private int label;

    public HostServiceJob(byte variant, Continuation completion, HostService service) {
        super(2, completion);
        this.variant = variant;
        this.service = service;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new HostServiceJob(variant, (Continuation) completion, service);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HostServiceJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // A state flow never completes, so this only returns by cancellation.
                if (InputService.connected.collect(this, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        boolean input = MediaCodecUtil.isInputEnabled(service);
        Boolean before = hostInput;
        hostInput = input;
        if (before == null || before == input) {
            return Unit.INSTANCE;
        }
        if (service.hostHandle != 0 && service.projection != null) {
            Log.i("cylenor", "input " + (input ? "available" : "gone") + ", restarting the host");
            service.stopHost();
            service.startHost();
        }
        service.updateNotification();
        return Unit.INSTANCE;
    }
}
