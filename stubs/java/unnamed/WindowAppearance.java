// Stand-in for androidx's API 35 window adjustment: from API 35 an edge-to-edge window lays out into the display cutout on every edge.
package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public final class WindowAppearance {
    private WindowAppearance() {
    }

    public static void apply(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
            window.setAttributes(attributes);
        }
    }
}
