/*
 * The host's latest stream statistics for the stats overlay: frame rate, bitrate in kbit/s, round
 * trip and jitter in ms (null when unknown), the encoded size, whether the path is direct, and the
 * share of time the stream stalled in percent.
 */
package unnamed;

/** Stream statistics. */
public final class StatsSnapshot {
    public final float fps;
    public final float kbps;
    public final Float rttMs;
    public final int width;
    public final int height;
    public final boolean direct;
    public final Float jitterMs;
    public final float stallPct;

    public StatsSnapshot(float fps, float kbps, Float rttMs, int width, int height, boolean direct, Float jitterMs, float stallPct) {
        this.fps = fps;
        this.kbps = kbps;
        this.rttMs = rttMs;
        this.width = width;
        this.height = height;
        this.direct = direct;
        this.jitterMs = jitterMs;
        this.stallPct = stallPct;
    }

    @Override
    public final String toString() {
        return "StatsSnapshot(fps=" + fps + ", kbps=" + kbps + ", rtt=" + rttMs + ", " + width + "x" + height
                + ", direct=" + direct + ", jitter=" + jitterMs + ", stall=" + stallPct + "%)";
    }
}
