// Stand-in for the platform's soft keyboard controller pair (androidx.core's
// SoftwareKeyboardControllerCompat and the controller it delegates to): show and hide go to the
// delegate when there is one, else to the view's InputMethodManager.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardController {
    public final View view;
    public final Object delegate;

    public KeyboardController(View view, Object delegate) {
        this.view = view;
        this.delegate = delegate;
    }

    public void show() {
        if (delegate instanceof KeyboardController) {
            ((KeyboardController) delegate).show();
        } else if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }

    public void hide() {
        if (delegate instanceof KeyboardController) {
            ((KeyboardController) delegate).hide();
        } else if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
