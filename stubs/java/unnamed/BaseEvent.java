// Stand-in for the base of the app's timestamped events.
package unnamed;

public abstract class BaseEvent {
}
