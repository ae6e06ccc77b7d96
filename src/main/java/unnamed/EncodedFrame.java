/*
 * What a buffer taken from the jitter buffer holds: data is the capture time in microseconds of its
 * first sample, flags bit 0 a gap before it. The playback loop reports it to the A/V sync clock.
 */
package unnamed;

/** Timing of one played buffer. */
public final class EncodedFrame {
    public final long data;
    public final int flags;

    public EncodedFrame(long data, int flags) {
        this.data = data;
        this.flags = flags;
    }
}
