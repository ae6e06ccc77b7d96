// Stand-in for WindowInsetsControllerCompat.Impl30: bar visibility through the platform WindowInsetsController; updateAppearance is the per-API hook run after the bars are hidden.
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowControllerBase extends WindowStyle {
    public WindowControllerBase(Window window, Object keyboard) {
        super(window, keyboard);
    }

    public WindowInsetsController controller() {
        return window.getInsetsController();
    }

    @Override
    public void hideBars() {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
        }
        updateAppearance();
    }

    @Override
    public void allowTransientBars() {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    @Override
    public void apply() {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        } else {
            showKeyboard();
        }
    }

    public abstract void updateAppearance();
}
