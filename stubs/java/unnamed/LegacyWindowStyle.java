// Stand-in for WindowInsetsControllerCompat.Impl20: bar visibility through the decor view's system UI flags, before API 30.
package unnamed;

import android.view.View;
import android.view.Window;

public class LegacyWindowStyle extends WindowStyle {
    public LegacyWindowStyle(Window window, Object keyboard) {
        super(window, keyboard);
    }

    @Override
    public void hideBars() {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void allowTransientBars() {
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
        setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void apply() {
        showKeyboard();
    }

    public void setSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    public void unsetSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
