// Stand-in for WindowInsetsControllerCompat.Impl30 on API 30 to 34, where the platform controller needs nothing more.
package unnamed;

import android.view.Window;

public final class Api30WindowStyle extends WindowControllerBase {
    public Api30WindowStyle(Window window, Object keyboard) {
        super(window, keyboard);
    }

    @Override
    public void updateAppearance() {
    }
}
