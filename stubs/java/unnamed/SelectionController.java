// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager as mouse
// selection drives it: the current value, enabled state, text layout and focus of the field, the
// drag start, and the selection and handle updates.
package unnamed;

public abstract class SelectionController {
    public long dragStart;
    public int dragIndex = -1;
    public HandwritingEnvironment layout;
    public Focus focus;

    public abstract Dimensions currentValue();

    public abstract boolean isEnabled();

    public abstract void setMode(HandleState mode);

    public abstract void setSelecting(boolean selecting);

    /** Moves the selection for a drag to position; returns the new selection (a packed TextRange). */
    public abstract long updateSelection(Dimensions value, long position, boolean isStartOfSelection, boolean isStartHandle, SelectionRule rule,
            boolean isTouchBasedSelection);

    /** Stand-in for androidx.compose.ui.focus.FocusRequester as the selection manager uses it. */
    public interface Focus {
        void request();
    }
}
