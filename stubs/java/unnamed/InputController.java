// Stand-in for androidx.compose.ui.text.input.InputMethodManagerImpl as the text input service
// reads it: the view, the lazily got InputMethodManager and the keyboard controller.
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

public class InputController {
    public final View view;
    public final Lazy<Object> inputMethodManager;
    public final KeyboardController keyboardController;

    public InputController(View view) {
        this.view = view;
        this.inputMethodManager = LazyKt.lazy(() -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.keyboardController = new KeyboardController(view, new KeyboardController(view, null));
    }
}
