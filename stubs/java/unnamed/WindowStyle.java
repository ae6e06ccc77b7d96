// Stand-in for androidx.core.view.WindowInsetsControllerCompat: hides the system bars, lets a swipe show them for a while, and shows the keyboard.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public abstract class WindowStyle {
    public final Window window;
    /** The keyboard controller of the view the keyboard is for. */
    public final Object keyboard;

    public WindowStyle(Window window, Object keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    /** Hides the status and navigation bars. */
    public abstract void hideBars();

    /** Lets a swipe from the edge show hidden bars for a short time. */
    public abstract void allowTransientBars();

    /** Shows the on-screen keyboard. */
    public abstract void apply();

    /** Shows the keyboard for the focused view, or the window's decor view when nothing has focus. */
    public void showKeyboard() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        View view = window.getCurrentFocus();
        if (view == null) {
            view = window.getDecorView().findFocus();
        }
        if (view == null) {
            view = window.getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }
}
