/*
 * Event carrying a single timestamp in milliseconds, fixed at construction.
 */
package unnamed;

public final class TimedEvent extends BaseEvent {
    public final long timeMillis;

    public TimedEvent(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
