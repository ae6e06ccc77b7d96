/*
 * Window settings of the session screen (API 28 and later): the picture may use the display's
 * short edges around a cutout.
 */
package unnamed;

import android.view.WindowManager;

/** Session window options. */
public final class WindowConfig {
    private WindowConfig() {
    }

    public static void setShortEdgesMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
