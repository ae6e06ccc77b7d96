/*
 * One Opus packet from the host (48 kHz stereo, 20 ms): the discontinuity flag (the host skipped
 * silence before it), the capture time in microseconds, the packet bytes with the payload's offset
 * and length, and when it arrived (System.nanoTime).
 */
package unnamed;

/** Received audio packet. */
public final class AudioPacket {
    public final boolean discontinuity;
    public final long timestamp;
    public final byte[] data;
    public final int offset;
    public final int length;
    public final long timeNanos;

    public AudioPacket(boolean discontinuity, long timestamp, byte[] data, int offset, int length, long timeNanos) {
        this.discontinuity = discontinuity;
        this.timestamp = timestamp;
        this.data = data;
        this.offset = offset;
        this.length = length;
        this.timeNanos = timeNanos;
    }
}
