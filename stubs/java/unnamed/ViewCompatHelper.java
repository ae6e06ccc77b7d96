// Stand-in for androidx.core.view.ViewCompat's insets access: the root window insets of an attached view.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** Read by callers to make sure the helper is initialised; the running API level. */
    public static final int version = Build.VERSION.SDK_INT;

    /** The insets of view's window, or null when it is not attached. */
    public static InsetsSnapshot getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : InsetsSnapshot.wrap(insets, view);
    }
}
