// Stand-in for androidx.compose.ui.semantics.SemanticsProperties keys set by semantics blocks:
// progress range info and the node's state.
package unnamed;

public final class PropertyKeys {
    public static final PropertyKey RANGE_INFO = SemanticKeys.PROGRESS_BAR_RANGE_INFO;
    public static final PropertyKey stateKey = SemanticKeys.STATE;

    private PropertyKeys() {
    }
}
