/*
 * When the MediaProjection stops, a MessageTask carrying the service and this projection is posted
 * to the HostService handler, so stop handling runs on that handler's thread and not on the
 * callback's thread.
 */
package unnamed;

import android.media.projection.MediaProjection;

import app.cylenor.android.host.HostService;

public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final HostService service;
    public final MediaProjection projection;

    public ProjectionStopCallback(HostService service, MediaProjection projection) {
        this.service = service;
        this.projection = projection;
    }

    @Override
    public final void onStop() {
        HostService service = this.service;
        service.handler.post(new MessageTask(service, this.projection, (byte) 2));
    }
}
