package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * Tells a ScreenCapturer that something on screen changed: a new image arrived in its
 * SurfaceTexture, or the default display changed (rotation, resolution). Both callbacks run on the
 * capturer's callback handler thread.
 */
public final class FrameListener implements SurfaceTexture.OnFrameAvailableListener, DisplayManager.DisplayListener {
    public final ScreenCapturer capturer;

    public FrameListener(ScreenCapturer capturer) {
        this.capturer = capturer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        capturer.onFrameAvailable();
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        if (displayId == Display.DEFAULT_DISPLAY) {
            capturer.onDisplayChanged();
        }
    }
}
