/*
 * The video decoder as the session screen shows it: the codec it decodes, the decoder's name,
 * whether it is running, and its average latency from input to output in milliseconds.
 */
package unnamed;

/** Running video decoder. */
public final class DecoderSession {
    public final Codec format;
    public final String label;
    public final boolean active;
    public final float latencyMs;

    public DecoderSession(Codec format, String label, boolean active, float latencyMs) {
        this.format = format;
        this.label = label;
        this.active = active;
        this.latencyMs = latencyMs;
    }

    @Override
    public final String toString() {
        return "DecoderSession(" + format + ", " + label + ", " + (active ? "running" : "stopped") + ", " + latencyMs + " ms)";
    }
}
