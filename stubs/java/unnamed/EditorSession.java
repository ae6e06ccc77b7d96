// Stand-in for androidx.compose.ui.text.input.InputMethodManagerImpl as an input connection reads
// it: the view and its InputMethodManager.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class EditorSession {
    public final View view;

    public EditorSession(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
