/*
 * Pairs a tracked source with a mutable position that starts at zero.
 */
package unnamed;

public final class TimestampedRef {
    public final TrackedSource source;
    public long position;

    public TimestampedRef(TrackedSource source) {
        this.source = source;
        this.position = 0L;
    }
}
