// Stand-in for androidx.compose.ui.focus.FocusProperties: whether a node can take focus.
package unnamed;

public class FocusProperties {
    public boolean canFocus = true;
}
