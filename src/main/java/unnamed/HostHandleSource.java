package unnamed;

import app.cylenor.android.host.HostService;

import kotlin.jvm.functions.Function0;

/**
 * Reads HostService.hostHandle each time it is asked, so capture threads always push to the host
 * that runs now and stop pushing as soon as stopHost zeroes the handle. Variant 0 serves the
 * screen capturer, variant 1 the audio capture; both read the same field.
 */
public final class HostHandleSource implements HandleSource, Function0<Object> {
    public final HostService service;
    public final byte variant;

    public HostHandleSource(HostService service, byte variant) {
        this.service = service;
        this.variant = variant;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(service.hostHandle);
    }

    @Override
    public final Object invoke() {
        return getValue();
    }
}
