// Stand-in for androidx.compose.ui.platform.TextToolbarHelperMethods (API 23): starts a floating or
// primary action mode on the host view.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeStarter {
    public static final ActionModeStarter INSTANCE = new ActionModeStarter();

    private ActionModeStarter() {
    }

    /** View.startActionMode(callback, type): the mode started, or null when the view refuses. */
    public ActionMode start(View view, ActionMode.Callback callback, int type) {
        return view.startActionMode(callback, type);
    }
}
