// Stand-in for androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback: the text
// toolbar's bounds and its copy, paste, cut and select-all actions (null when not offered), and
// the action run when the action mode is destroyed.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MenuCallbacks {
    public final Function0 onActionModeDestroy;
    public Bounds bounds;
    public Function0 onCopy;
    public Function0 onPaste;
    public Function0 onCut;
    public Function0 onSelectAll;

    public MenuCallbacks(Function0 onActionModeDestroy) {
        this.onActionModeDestroy = onActionModeDestroy;
    }
}
