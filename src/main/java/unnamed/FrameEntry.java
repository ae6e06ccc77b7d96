/*
 * One encoded video frame on its way to the decoder: key frame flag, codec (track), size, capture
 * time in microseconds (the presentation time given to MediaCodec), and the packet bytes with the
 * offset and length of the access unit inside them. dueTime is the latest System.nanoTime at which
 * the decoder takes it even when A/V sync would hold it longer. release acknowledges the frame.
 */
package unnamed;

/** Frame queued for decoding. */
public final class FrameEntry {
    /** How long A/V sync may hold a frame back, in nanoseconds. */
    public static final long MAX_HOLD_NANOS = 300_000_000L;

    public final boolean isKeyframe;
    public final Codec track;
    public final char width;
    public final char height;
    public final long presentationTime;
    public final byte[] data;
    public final byte[] bytes;
    public final int offset;
    public final int byteCount;
    public final long dueTime;
    public final FrameAck ack;

    public FrameEntry(boolean isKeyframe, Codec track, char width, char height, long presentationTime, byte[] data,
                      int offset, int byteCount, FrameAck ack) {
        this.isKeyframe = isKeyframe;
        this.track = track;
        this.width = width;
        this.height = height;
        this.presentationTime = presentationTime;
        this.data = data;
        this.bytes = data;
        this.offset = offset;
        this.byteCount = byteCount;
        this.ack = ack;
        this.dueTime = System.nanoTime() + MAX_HOLD_NANOS;
    }

    public final void release() {
        if (ack != null) {
            ack.run();
        }
    }
}
