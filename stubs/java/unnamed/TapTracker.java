// Stand-in for androidx.compose.foundation.text.TextDragObserver as a touch selection gesture drives
// it: a press that may start a drag, its completion and its cancellation.
package unnamed;

public interface TapTracker {
    void begin(long position);

    void complete();

    void onCancel();
}
