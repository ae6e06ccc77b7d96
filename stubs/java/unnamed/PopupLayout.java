// Stand-in for androidx.compose.ui.window.PopupLayout: the composition view of a popup window,
// with its window manager, position provider and the layout direction of its parent.
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public class PopupLayout extends ComposeFrame {
    public final WindowManager windowManager;
    public final OffsetSource positionProvider;
    public final InputEvent parentLayoutDirection;

    public PopupLayout(Context context, OffsetSource positionProvider, InputEvent parentLayoutDirection) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.positionProvider = positionProvider;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    public OffsetSource getPositionProvider() {
        return positionProvider;
    }

    public InputEvent getParentLayoutDirection() {
        return parentLayoutDirection;
    }
}
