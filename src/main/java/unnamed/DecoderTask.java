/*
 * Work posted on a VideoDecoder's thread by the session, chosen by kind:
 * 0 - the session closed: the codec is released, waiting frames are dropped and the thread ends;
 * 1 - the session's connection ended (a new one may follow): the codec is released and waiting
 *     frames are dropped, so the next connection starts on a key frame;
 * 2 - A/V sync was switched or the sound stopped: waiting frames are looked at again under the
 *     new timing.
 */
package unnamed;

/** Decoder control. */
public final class DecoderTask implements Runnable {
    public final VideoDecoder decoder;
    public final byte kind;

    public DecoderTask(VideoDecoder decoder, byte kind) {
        this.decoder = decoder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VideoDecoder decoder = this.decoder;
        switch (kind) {
            case 0:
            case 1: {
                decoder.releaseCodec();
                FrameQueue pending = decoder.pendingFrames;
                while (!pending.isEmpty()) {
                    ((FrameEntry) pending.removeFirst()).release();
                }
                decoder.queuedBytes = 0L;
                decoder.needsReset = true;
                if (kind == 0) {
                    decoder.surface = null;
                    decoder.decodeThread.quitSafely();
                } else {
                    decoder.reportStatus(true);
                }
                return;
            }
            default:
                decoder.drainInput();
        }
    }
}
