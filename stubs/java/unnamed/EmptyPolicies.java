// Stand-in for androidx.compose.foundation.layout.SpacerMeasurePolicy: the policy of leaf nodes
// (spacers, texts, icons), sized by their modifiers alone.
package unnamed;

public final class EmptyPolicies {
    public static final BoxMeasurePolicy spacer = new BoxMeasurePolicy(null, false);

    private EmptyPolicies() {
    }
}
