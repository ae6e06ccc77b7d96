/*
 * Header of a video packet: frame id (echoed in ctlAck), key frame flag, codec, picture size (u16
 * each) and the capture time in microseconds on the host's clock.
 */
package unnamed;

/** Video packet header. */
public final class VideoFrame {
    public final int id;
    public final boolean key;
    public final Codec codec;
    public final char width;
    public final char height;
    public final long captureUs;

    public VideoFrame(int id, boolean key, Codec codec, int width, int height, long captureUs) {
        this.id = id;
        this.key = key;
        this.codec = codec;
        this.width = (char) width;
        this.height = (char) height;
        this.captureUs = captureUs;
    }
}
