package unnamed;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.host.HostService;

/**
 * The host tab's hold on the running share: whether it runs, a new pairing code (the old code
 * stops working), disconnecting every controller, forgetting the paired controllers, stopping.
 */
public final class ConnectionController {
    public final CylenorApp app;

    public ConnectionController(CylenorApp app) {
        this.app = app;
    }

    public final boolean isSharing() {
        return ((HostStatus) HostStateStore.state.getValue()).sharing;
    }

    public final void newPairingCode() {
        new CodecSupplier((byte) 7).getValue();
    }

    public final void kickAll() {
        HostService service = HostService.instance;
        if (service != null) {
            service.kickAll();
        }
    }

    public final void forgetPaired() {
        app.forgetPairedHost();
    }

    public final void stop() {
        OffsetMath.updateHostService(app);
    }
}
