// Stand-in for the click-count state of androidx.compose.foundation.text.selection's mouse selection
// gesture: the clicks counted so far, the last press and the slop configuration.
package unnamed;

public final class DragTrackState {
    public int clickCount;
    public Object lastChange;
    public Object config;

    public DragTrackState(Object config) {
        this.config = config;
    }
}
