// Stand-in for androidx.compose.ui.semantics.SemanticsActions: the key of the click action.
package unnamed;

public final class ActionKeys {
    public static final String mainAction = "OnClick";

    private ActionKeys() {
    }
}
