// Stand-in for the owner of a text toolbar (the selection manager): what hides the toolbar once
// one of its actions has run.
package unnamed;

public interface ToolbarState {
    void hideToolbar();
}
