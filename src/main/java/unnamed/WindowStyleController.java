/*
 * A WindowControllerBase whose updateAppearance hands the stored window to WindowAppearance.apply;
 * the constructor only forwards its arguments to the base.
 */
package unnamed;

import android.view.Window;

public final class WindowStyleController extends WindowControllerBase {
    public WindowStyleController(Window window, ByteBuffer2 style) {
        super(window, style);
    }

    @Override
    public final void updateAppearance() {
        WindowAppearance.apply(window);
    }
}
