// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name one caller uses;
// the same objects as ComposeUiNode's.
package unnamed;

public final class NodeUpdaters {
    public static final ComposeUiNode.Factory CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter SET_LOCALS = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter SET_MODIFIER = ComposeUiNode.SetModifier;

    private NodeUpdaters() {
    }
}
