// Stand-in for androidx.compose.ui.node.SemanticsModifierNode: something that adds its semantics
// properties and actions to a node's configuration. applySemantics is what readers call;
// disableEvents is another implementation's spelling of it.
package unnamed;

public interface SemanticsPropertyOwner {
    default void applySemantics(SemanticsBuilder receiver) {
        disableEvents(receiver);
    }

    default void disableEvents(SemanticsBuilder receiver) {
    }
}
