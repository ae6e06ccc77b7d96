/*
 * Takes decoded PCM from the Opus decoder: the interleaved stereo samples (count of them valid),
 * whether a gap precedes them, their capture time in microseconds, and when the packet arrived in
 * milliseconds (System.nanoTime based).
 */
package unnamed;

/** Decoded audio sink. */
public interface SampleSink {
    void write(short[] samples, int count, boolean discontinuity, long timestampUs, double arrivalMs);
}
