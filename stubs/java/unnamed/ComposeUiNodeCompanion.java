// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name one caller uses;
// the same objects as ComposeUiNode's.
package unnamed;

public final class ComposeUiNodeCompanion {
    public static final ComposeUiNode.Factory Constructor = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter SetResolvedCompositionLocals = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter SetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter SetModifier = ComposeUiNode.SetModifier;

    private ComposeUiNodeCompanion() {
    }
}
