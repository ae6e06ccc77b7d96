// Stand-in for androidx.core's SoftwareKeyboardControllerCompat on API 30+: holds the view whose
// window insets controller would show and hide the soft keyboard.
package unnamed;

import android.view.View;

public final class ImeControllerApi30 {
    public View view;

    public ImeControllerApi30(View view, byte kind) {
        this.view = view;
    }

}
