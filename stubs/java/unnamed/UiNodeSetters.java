// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name two callers use;
// the same objects as ComposeUiNode's.
package unnamed;

public final class UiNodeSetters {
    public static final ComposeUiNode.Factory CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter SET_MODIFIER = ComposeUiNode.SetModifier;
    public static final ComposeUiNode.Setter SET_LOCAL_MAP = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter SET_LOCALS = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter SET_COMPOSITE_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;

    private UiNodeSetters() {
    }
}
