// Stand-in for WindowInsetsControllerCompat.Impl26: the system UI flag controller on API 26 to 29.
package unnamed;

import android.view.Window;

public final class Api26WindowStyle extends LegacyWindowStyle {
    public Api26WindowStyle(Window window, Object keyboard) {
        super(window, keyboard);
    }
}
