/*
 * How a remote session uses the host: full control, watching only, or the TV screen (watching,
 * landscape, no input view). CylenorApp.connect takes it and the session keeps it.
 */
package unnamed;

/** Mode of a remote session. */
public enum SessionMode {
    CONTROL,
    VIEW_ONLY,
    TV
}
