// Stand-in for androidx.compose.ui.text.input.InputMethodManagerImpl as an input connection reads
// it: the view, its InputMethodManager and the text field's coordinates.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class EditorSession {
    public final View view;
    /** The layout coordinates of the text field, once it is placed. */
    public final MutableState<Object> coordinates = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public EditorSession(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
