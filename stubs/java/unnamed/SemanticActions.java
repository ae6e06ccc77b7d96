// Stand-in for androidx.compose.ui.semantics.SemanticsActions as scroll capture reads it.
package unnamed;

public final class SemanticActions {
    public static final PropertyKey scrollBy = SemanticKeys.SCROLL_BY;

    private SemanticActions() {
    }
}
