// Stand-in for a mixed static facade of the first commit under one invented name; each layer adds its own section.
// app-logic: the state holders of the app's stores and services (a kotlinx MutableStateFlow, EventChannel).
package unnamed;

public final class JsonUtils {
    private JsonUtils() {
    }

    // ---- app-logic ----

    /** A state flow holding value. */
    public static EventChannel stateOf(Object value) {
        return new EventChannel(value);
    }

    /** A state flow holding value. */
    public static EventChannel createState(Object value) {
        return new EventChannel(value);
    }

    // ---- other layers: append below ----
}
