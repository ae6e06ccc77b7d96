/*
 * Handles new layout coordinates for a text field. It stores them in the editor state and its
 * layout result. While the field is focused, it also refreshes toolbar and handle visibility,
 * reports the focused rectangle and forwards the layout to the current input session. The
 * coordinates are stored before anything below reads the layout result.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SelectionUpdateListener extends Lambda implements Transform {
    public final HandwritingEnvironment editorState;
    public final boolean isFocusedUpdate;
    public final WindowFocusInfo pointerState;
    public final Callbacks selectionController;
    public final Dimensions range;
    public final OffsetMapping offsetMapping;

    public SelectionUpdateListener(HandwritingEnvironment editorState, boolean isFocusedUpdate,
                                   WindowFocusInfo pointerState, Callbacks selectionController, Dimensions range,
                                   OffsetMapping offsetMapping) {
        super(1);
        this.editorState = editorState;
        this.isFocusedUpdate = isFocusedUpdate;
        this.pointerState = pointerState;
        this.selectionController = selectionController;
        this.range = range;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object transform(Object receiver) {
        CoordinateNode nodeCoordinates = (CoordinateNode) receiver;
        HandwritingEnvironment textState = this.editorState;
        MutableState isFocused = textState.showCursorHandle;
        textState.layoutCoordinates = nodeCoordinates;
        LayoutProxy layoutResult = textState.getLayoutResult();
        if (layoutResult != null) {
            layoutResult.innerCoordinates = nodeCoordinates;
        }
        if (this.isFocusedUpdate) {
            // In Selection mode the toolbar and both selection handles are refreshed. In Cursor
            // mode only the cursor handle is; other modes change no visibility.
            HandleState ev = textState.getHandleMode();
            HandleState gap = HandleState.Selection;
            Dimensions range = this.range;
            Callbacks selectionController = this.selectionController;
            if (ev == gap) {
                // The toolbar is shown only when showFloatingToolbar is true and the window has
                // focus; otherwise it is hidden.
                if ((Boolean) textState.showFloatingToolbar.getValue() && ((WindowFocusInfoImpl) this.pointerState).isWindowFocused()) {
                    selectionController.showToolbar();
                } else {
                    selectionController.hideToolbar();
                }
                boolean startVisible = AppUiHelpers.isEnabledFor(selectionController, true);
                textState.showSelectionHandleStart.setValue(startVisible);
                boolean endVisible = AppUiHelpers.isEnabledFor(selectionController, false);
                textState.showSelectionHandleEnd.setValue(endVisible);
                // In Selection mode showCursorHandle is true only for a collapsed selection.
                isFocused.setValue(TextRanges.isCollapsed(range.selection));
            } else if (textState.getHandleMode() == HandleState.Cursor) {
                isFocused.setValue(AppUiHelpers.isEnabledFor(selectionController, true));
            }
            OffsetMapping keyHandler = this.offsetMapping;
            // The focused rectangle is reported for every focused update, whatever the handle
            // mode.
            ComposeWrappers.notifyFocusedRect(textState, range, keyHandler);
            LayoutProxy layoutResult2 = textState.getLayoutResult();
            if (layoutResult2 != null) {
                InputSession handler = textState.inputSession;
                // The layout is forwarded only with an input session, focus, attached inner
                // coordinates and non-null outer coordinates.
                if (handler != null && textState.getHasFocus()) {
                    CoordinateNode start = layoutResult2.innerCoordinates;
                    if (start != null && start.isAttached()) {
                        CoordinateNode end = layoutResult2.outerCoordinates;
                        if (end != null) {
                            TextLayout layout = layoutResult2.layout;
                            ActionHandler toTextLayoutRect = new ActionHandler(start, (byte) 15);
                            Bounds left = CommonUtils.visibleBounds(start);
                            // The platform receives the inner node's visible bounds and the outer
                            // node's box in inner-node coordinates, with an ActionHandler over the
                            // inner node.
                            Bounds right = start.localBoundsIn(end, false);
                            // only the session that is still current gets the new layout
                            if (CompareUtils.areEqual((InputSession) handler.inputService.currentSession.get(), handler)) {
                                handler.platformService.updateTextLayoutResult(this.range, keyHandler, layout, toTextLayoutRect, left, right);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
