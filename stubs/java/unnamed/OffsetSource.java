// Stand-in for androidx.compose.ui.window.PopupPositionProvider: the popup position (packed
// IntOffset) for the anchor bounds, window size, layout direction and popup size. computeOffset is
// the implementations' spelling, calculatePosition the callers'.
package unnamed;

public interface OffsetSource {
    long computeOffset(MeasureScope2 anchorBounds, long windowSize, InputEvent layoutDirection, long popupContentSize);

    default long calculatePosition(MeasureScope2 anchorBounds, long windowSize, InputEvent layoutDirection, long popupContentSize) {
        return computeOffset(anchorBounds, windowSize, layoutDirection, popupContentSize);
    }
}
