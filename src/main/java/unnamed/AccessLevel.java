package unnamed;

/**
 * What controllers may do with this device while it is shared: watch the screen, or also send
 * input (through the accessibility InputService). No level (null) means the device is not shared.
 */
public enum AccessLevel {
    VIEW_ONLY,
    CONTROL
}
