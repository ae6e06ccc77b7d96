/*
 * The audio playback loop's output step: a buffer is written to the track completely (the track
 * blocks while full, which paces the loop in real time), unless the player stops or the track
 * fails first.
 */
package unnamed;

/** Playback helpers. */
public final class AudioUtils {
    private AudioUtils() {
    }

    /** Writes samples through writer while running says so; returns the frames (sample pairs) written. */
    public static long pumpFrames(short[] samples, ValueSupplier running, Transform writer) {
        int written = 0;
        while (written < samples.length && Boolean.TRUE.equals(running.getValue())) {
            int n = ((Number) writer.transform(written)).intValue();
            if (n <= 0) {
                if (n < 0) {
                    throw new IllegalStateException("AudioTrack.write: " + n);
                }
                break;
            }
            written += n;
        }
        return written / FrameEncoder.CHANNELS;
    }
}
