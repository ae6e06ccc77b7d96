// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager: the selection
// operations of a text field that its gestures, toolbar and handwriting call.
package unnamed;

public interface Callbacks {
    void setHandleState(HandleState state);

    void setSelecting(boolean selecting);

    void enterSelection(boolean showFloatingToolbar);

    void clear();

    void copy(boolean cancelSelection);

    void cut();

    void paste();

    void selectAll();

    void showToolbar();

    void hideToolbar();

    /**
     * Whether the start (or end) selection handle lies inside the field's visible bounds. The
     * stand-in lays nothing out, so a handle is in view unless an implementation knows better.
     */
    default boolean isSelectionHandleInVisibleBound(boolean isStartHandle) {
        return true;
    }
}
