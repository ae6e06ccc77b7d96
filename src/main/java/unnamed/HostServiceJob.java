package unnamed;

import android.util.Log;

import app.cylenor.android.host.HostService;
import app.cylenor.android.host.InputService;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Coroutine that HostService launches on its main-thread scope while sharing (variant 2, the only
 * one). It follows InputService.connected: whether this device takes input is part of the config
 * the native host was started with, so when the accessibility service comes or goes the host is
 * restarted under the same code (reclaimed from host.json) and controllers see the new
 * capability when they reconnect. The scope is cancelled by stopSharing, which ends the job.
 */
public final class HostServiceJob extends FlowWatchJob {
    public final byte variant;
    public final HostService service;
    /** Input availability the running host was started with; null until the first value. */
    private Boolean hostInput;

    public HostServiceJob(byte variant, Continuation completion, HostService service) {
        super(completion);
        this.variant = variant;
        this.service = service;
    }

    @Override
    protected FlowWatchJob copy(Continuation completion) {
        return new HostServiceJob(variant, completion, service);
    }

    /** A state flow never completes, so the job only ends by cancellation. */
    @Override
    protected Flow source() {
        return InputService.connected;
    }

    @Override
    protected void onValue(Object value) {
        boolean input = MediaCodecUtil.isInputEnabled(service);
        Boolean before = hostInput;
        hostInput = input;
        if (before == null || before == input) {
            return;
        }
        if (service.hostHandle != 0 && service.projection != null) {
            Log.i("cylenor", "input " + (input ? "available" : "gone") + ", restarting the host");
            service.stopHost();
            service.startHost();
        }
        service.updateNotification();
    }
}
