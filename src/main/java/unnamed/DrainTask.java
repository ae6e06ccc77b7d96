/*
 * Posted on the decode thread to feed waiting frames into the video decoder (kind 3: a frame that
 * was not due yet is due now).
 */
package unnamed;

/** Decoder input pump. */
public final class DrainTask implements Runnable {
    public final VideoDecoder decoder;
    public final byte kind;

    public DrainTask(VideoDecoder decoder, byte kind) {
        this.decoder = decoder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        decoder.drainInput();
    }
}
