/*
 * The jitter buffer between the Opus decoder and the AudioTrack of an AudioPlayer. The decoder
 * writes PCM with its capture time (SampleSink); the playback loop takes one buffer at a time with
 * encodeFrame, which fills the caller's array and says which capture time its first sample has
 * (EncodedFrame), or returns null when it filled silence. Latency is kept low: more than
 * MAX_QUEUED_MS queued, or more than STALE_QUEUED_MS while the decoder has been quiet, drops the
 * oldest audio. sampleRate is in frames per millisecond; gated is true while audio flows;
 * lastLevel is the playback loop's last wanted extra delay, in frames; silenceFlag asks for one
 * buffer of silence before the queued audio (the loop sets it when the wanted delay jumps).
 */
package unnamed;

import java.util.ArrayDeque;

/** Audio jitter buffer. */
public final class FrameEncoder implements SampleSink {
    public static final int MAX_QUEUED_MS = 200;
    public static final int STALE_QUEUED_MS = 120;
    public static final int CHANNELS = 2;

    public double sampleRate = AudioCodec.SAMPLE_RATE / 1000.0;
    public boolean gated;
    public double lastLevel;
    public boolean silenceFlag;

    private final ArrayDeque<Chunk> chunks = new ArrayDeque<>();
    /** Samples (both channels) queued. */
    private int queuedSamples;
    /** Samples of the head chunk already taken. */
    private int headOffset;
    private boolean gapPending;

    private static final class Chunk {
        final short[] samples;
        final long timestampUs;
        final boolean discontinuity;

        Chunk(short[] samples, long timestampUs, boolean discontinuity) {
            this.samples = samples;
            this.timestampUs = timestampUs;
            this.discontinuity = discontinuity;
        }
    }

    @Override
    public final void write(short[] samples, int count, boolean discontinuity, long timestampUs, double arrivalMs) {
        if (count <= 0) {
            return;
        }
        short[] copy = new short[count];
        System.arraycopy(samples, 0, copy, 0, count);
        chunks.addLast(new Chunk(copy, timestampUs, discontinuity));
        queuedSamples += count;
        trim(MAX_QUEUED_MS);
    }

    /**
     * Fills out with the next buffer. Returns the capture time of its first sample and flag 1 when
     * a gap precedes it, or null for a buffer of silence.
     */
    public final EncodedFrame encodeFrame(short[] out, boolean stale) {
        if (stale) {
            trim(STALE_QUEUED_MS);
        }
        if (silenceFlag || chunks.isEmpty()) {
            silenceFlag = false;
            if (chunks.isEmpty()) {
                gated = false;
            }
            java.util.Arrays.fill(out, (short) 0);
            return null;
        }
        gated = true;
        Chunk head = chunks.peekFirst();
        long firstUs = head.timestampUs + (long) (headOffset / CHANNELS) * 1000L / (long) sampleRate;
        int flags = (head.discontinuity && headOffset == 0) || gapPending ? 1 : 0;
        gapPending = false;
        int filled = 0;
        while (filled < out.length && !chunks.isEmpty()) {
            Chunk chunk = chunks.peekFirst();
            int n = Math.min(out.length - filled, chunk.samples.length - headOffset);
            System.arraycopy(chunk.samples, headOffset, out, filled, n);
            filled += n;
            headOffset += n;
            queuedSamples -= n;
            if (headOffset == chunk.samples.length) {
                chunks.removeFirst();
                headOffset = 0;
            }
        }
        java.util.Arrays.fill(out, filled, out.length, (short) 0);
        return new EncodedFrame(firstUs, flags);
    }

    /** Drops the oldest audio until at most maxMs are queued. */
    private void trim(int maxMs) {
        int max = (int) (maxMs * sampleRate) * CHANNELS;
        while (queuedSamples > max && !chunks.isEmpty()) {
            Chunk chunk = chunks.peekFirst();
            int drop = Math.min(queuedSamples - max, chunk.samples.length - headOffset);
            headOffset += drop;
            queuedSamples -= drop;
            gapPending = true;
            if (headOffset == chunk.samples.length) {
                chunks.removeFirst();
                headOffset = 0;
            }
        }
    }
}
