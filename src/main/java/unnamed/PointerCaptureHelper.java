/*
 * Sets a session view up for pointer capture (API 26 and later): capture goes to the focused view,
 * so the view is the window's default focus, without the focus highlight over the picture.
 */
package unnamed;

import android.view.View;

/** Pointer-capture setup. */
public final class PointerCaptureHelper {
    private PointerCaptureHelper() {
    }

    public static void install(View view) {
        view.setFocusedByDefault(true);
        view.setDefaultFocusHighlightEnabled(false);
    }
}
