/*
 * The A/V sync clock of a remote session. The audio player reports, while it plays, which capture
 * time (host clock, microseconds) will be heard at which local System.nanoTime (submit); that
 * gives the offset between the host's capture clock and local time. While enabled (the avSync
 * setting with sound on), the video decoder holds each frame until it can be shown together with
 * its sound (scheduledTime) and releases output buffers at that time (offsetFor). The decoder's
 * latency, learnt through scheduledTime, is kept in volume (milliseconds) so the audio side can
 * delay its sound by as much. Without a fresh audio report, frames go out at once.
 */
package unnamed;

/** Audio-driven presentation clock. */
public final class FrameScheduler {
    /** An audio report older than this no longer says anything about the clock. */
    public static final long STALE_NANOS = 1_000_000_000L;

    public volatile boolean enabled;
    /** Video decoding latency in milliseconds, the delay the audio should add. */
    public volatile double volume;
    private long streamTag = Long.MIN_VALUE;
    private long offsetNanos;
    private boolean hasOffset;
    private long updatedAt;

    public final long now() {
        return System.nanoTime();
    }

    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            hasOffset = false;
            volume = 0.0;
        }
    }

    /**
     * An audio report: for the player started at streamTag, the sound captured at captureUs is
     * heard at presentNanos (local nanoTime). Flag bit 0 marks a discontinuity, which resets the
     * offset instead of smoothing it.
     */
    public final synchronized void submit(long streamTag, long captureUs, long presentNanos, int flags, long nowNanos) {
        long offset = presentNanos - captureUs * 1000L;
        boolean reset = !hasOffset || streamTag != this.streamTag || (flags & 1) != 0
                || Math.abs(offset - offsetNanos) > 50_000_000L;
        // Small changes are smoothed so the video does not jitter with the audio timestamps.
        offsetNanos = reset ? offset : offsetNanos + (offset - offsetNanos) / 8;
        this.streamTag = streamTag;
        hasOffset = true;
        updatedAt = nowNanos;
    }

    /** The offset from capture time (in ns) to local time, or null without a fresh audio report. */
    public final synchronized Long offsetFor(long nowNanos) {
        if (!enabled || !hasOffset || nowNanos - updatedAt > STALE_NANOS) {
            return null;
        }
        return offsetNanos;
    }

    /**
     * When a frame captured at ptsUs should enter the decoder so that it comes out, decoderNanos
     * later, together with its sound; nowNanos when there is nothing to wait for.
     */
    public final long scheduledTime(long ptsUs, long nowNanos, long decoderNanos) {
        Long offset;
        synchronized (this) {
            if (enabled) {
                volume = Math.max(0L, decoderNanos) / 1_000_000.0;
            }
            offset = offsetFor(nowNanos);
        }
        if (offset == null) {
            return nowNanos;
        }
        return offset + ptsUs * 1000L - decoderNanos;
    }
}
