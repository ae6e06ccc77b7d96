// Stand-in for androidx.compose.foundation.text.TextDragObserver as a touch selection gesture drives
// it: a press that may start a drag, its moves, its completion and its cancellation.
package unnamed;

public interface TapTracker {
    void begin(long position);

    /** The pointer moved by delta (a packed Offset) while dragging. */
    void drag(long delta);

    void complete();

    void onCancel();
}
