// Stand-in for androidx.compose.foundation.text.TextDragObserver as a marker of the objects that
// follow text drag gestures (no member is called through it).
package unnamed;

public interface GestureObserver {
}
