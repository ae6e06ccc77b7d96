// Stand-in for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController: shows and hides
// the soft keyboard for a view through the InputMethodManager.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ConnectionHandle implements InputConnectionHolder {
    public final View view;
    /** Whether the last request showed the keyboard. */
    public boolean shown;

    public ConnectionHandle(View view) {
        this.view = view;
    }

    public void show() {
        shown = true;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public void hide() {
        shown = false;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
