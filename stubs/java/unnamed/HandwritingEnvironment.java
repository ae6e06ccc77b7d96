// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState as the selection and
// handwriting code reads it: handle and toolbar visibility, focus, layout and input session.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class HandwritingEnvironment {
    public final MutableState showCursorHandle = state(Boolean.FALSE);
    public final MutableState showFloatingToolbar = state(Boolean.FALSE);
    public final MutableState showSelectionHandleStart = state(Boolean.FALSE);
    public final MutableState showSelectionHandleEnd = state(Boolean.FALSE);
    public final MutableState handleState = state(HandleState.None);
    public final MutableState hasFocus = state(Boolean.FALSE);
    public final MutableState layoutResult = state(null);
    public final MutableState spacing;
    public CoordinateNode layoutCoordinates;
    public InputSession inputSession;
    public Consumer1 onValueChange;

    public HandwritingEnvironment(Object spacing) {
        this.spacing = state(spacing);
    }

    private static MutableState state(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final HandleState getHandleMode() {
        return (HandleState) handleState.getValue();
    }

    public final LayoutProxy getLayoutResult() {
        return (LayoutProxy) layoutResult.getValue();
    }

    /** The text layout, as the selection manager reads it (null before the first layout). */
    public final LayoutProxy result() {
        return getLayoutResult();
    }

    public final boolean getHasFocus() {
        return (Boolean) hasFocus.getValue();
    }

    /** The text field's value callback (it takes the new TextFieldValue). */
    public interface Consumer1 {
        void accept(Object value);
    }
}
