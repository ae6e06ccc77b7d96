// Stand-in for androidx.compose.material3.SheetState: the value a bottom sheet rests at, held by its
// anchored-draggable controller. Moves settle at once.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SheetHolder {
    public final Controller controller;
    public final boolean skipPartiallyExpanded;

    public SheetHolder(boolean skipPartiallyExpanded, SheetValue initialValue) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.controller = new Controller(initialValue, skipPartiallyExpanded);
    }

    public SheetValue getCurrentValue() {
        return (SheetValue) controller.currentValue.getValue();
    }

    public boolean isVisible() {
        return getCurrentValue() != SheetValue.Hidden;
    }

    public void partialExpand() {
        controller.currentValue.setValue(skipPartiallyExpanded ? SheetValue.Expanded : SheetValue.PartiallyExpanded);
    }

    public void hide() {
        controller.currentValue.setValue(SheetValue.Hidden);
    }

    /** Stand-in for androidx.compose.foundation.gestures.AnchoredDraggableState of the sheet. */
    public static final class Controller {
        public final MutableState currentValue;
        private final DraggableAnchors anchors = new DraggableAnchors();

        Controller(SheetValue initialValue, boolean skipPartiallyExpanded) {
            currentValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
            anchors.positions.put(SheetValue.Hidden, 1.0f);
            anchors.positions.put(SheetValue.Expanded, 0.0f);
            if (!skipPartiallyExpanded) {
                anchors.positions.put(SheetValue.PartiallyExpanded, 0.5f);
            }
        }

        public DraggableAnchors getAnchors() {
            return anchors;
        }
    }
}
