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
}
