/*
 * Acknowledges one video frame to the relay (Native.ctlAck with the frame id) once the decoder is
 * done with it, which opens the window for the next frames. Runs at most once.
 */
package unnamed;

import app.cylenor.android.core.Native;

/** Frame acknowledgement. */
public final class FrameAck implements Runnable {
    public final long handle;
    public final int sid;
    public final VideoFrame frame;
    private boolean done;

    public FrameAck(long handle, int sid, VideoFrame frame) {
        this.handle = handle;
        this.sid = sid;
        this.frame = frame;
    }

    @Override
    public final void run() {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        if (handle != 0) {
            Native.ctlAck(handle, sid, frame.id);
        }
    }
}
