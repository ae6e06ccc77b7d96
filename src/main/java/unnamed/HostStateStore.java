package unnamed;

/**
 * Holds the sharing state for the whole process. HostService replaces the value while holding the
 * INSTANCE lock; the host tab and notification read it (the holder is a state flow, so
 * the tab recomposes on change).
 */
public final class HostStateStore {
    public static final HostStateStore INSTANCE = new HostStateStore();

    public static final EventChannel state = new EventChannel(new HostStatus(127, null, false));

    private HostStateStore() {
    }
}
