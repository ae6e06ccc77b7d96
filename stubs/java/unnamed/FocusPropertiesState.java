// Stand-in for androidx.compose.ui.focus.FocusPropertiesImpl: focus properties a node fills in.
package unnamed;

public final class FocusPropertiesState extends FocusProperties {
    public FocusPropertiesState() {
    }
}
