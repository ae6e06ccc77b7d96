// Stand-in for a value type the code names only by this invented name, in several unrelated
// places (a render effect, a nested scroll source, the key or time of an app request).
package unnamed;

public interface InputEvent {
}
