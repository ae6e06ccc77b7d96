// Stand-in for the type of a text input session's onImeActionPerformed callback.
package unnamed;

public interface Listener {
}
