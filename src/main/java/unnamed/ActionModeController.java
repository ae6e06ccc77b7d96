/*
 * Shows a text-selection action mode for a host view. It keeps one `MenuCallbacks` object whose
 * bounds and menu actions are overwritten on every call. The first call starts the action mode and
 * sets `state` to 1. Later calls, while the mode exists, only invalidate it, so the menu is
 * rebuilt from the updated callbacks.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionModeController implements SelectionToolbar {
    public ActionMode actionMode;
    public final MenuCallbacks callbacks;
    public final HostView host;
    public int state;

    public ActionModeController(HostView host) {
        this.host = host;
        this.callbacks = new MenuCallbacks(new ControllerAction(this, (byte) 4));
        // Starts at 2 and becomes 1 only when an action mode is started.
        this.state = 2;
    }

    public final void showActionMode(Bounds bounds, ValueSupplier onCopy, kotlin.jvm.functions.Function0 onPaste, kotlin.jvm.functions.Function0 onCut, ValueSupplier onSelectAll) {
        MenuCallbacks callback = this.callbacks;
        callback.bounds = bounds;
        callback.onCopy = onCopy;
        callback.onCut = onCut;
        callback.onPaste = onPaste;
        callback.onSelectAll = onSelectAll;
        ActionMode actionMode = this.actionMode;
        if (actionMode == null) {
            this.state = 1;
            ToolbarCallback toolbarCallback = new ToolbarCallback(callback);
            this.actionMode = ActionModeStarter.INSTANCE.start(this.host, toolbarCallback, 1);
            return;
        }
        actionMode.invalidate();
    }
}
