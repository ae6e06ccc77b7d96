// Stand-in for the selection manager's hideSelectionToolbar, called after a toolbar action.
package unnamed;

public final class ToolbarHelpers {
    private ToolbarHelpers() {
    }

    public static void hide(ToolbarState owner) {
        owner.hideToolbar();
    }
}
