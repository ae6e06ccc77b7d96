/*
 * Exposes one shared instance through a volatile static field, so writes are seen across threads.
 */
package unnamed;

public final class SharedInstanceHolder extends AppUiHelpers {
    public static volatile SharedInstanceHolder instance;
}
