// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the Kotlin callers
// and one Java caller use; the same objects as ComposeUiNode's.
package unnamed;

public final class NodeOps {
    public static final ComposeUiNode.Factory create = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Factory constructor = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Factory factory = ComposeUiNode.Constructor;
    public static final ComposeUiNode.Setter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter setPolicy = ComposeUiNode.SetMeasurePolicy;
    public static final ComposeUiNode.Setter setLocals = ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeUiNode.Setter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeUiNode.Setter setModifier = ComposeUiNode.SetModifier;

    private NodeOps() {
    }
}
