// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the Kotlin callers
// and one Java caller use; the same objects as ComposeUiNode's.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeOps {
    public static final Function0<LayoutNode> create = ComposeUiNode.Constructor;
    public static final Function0<LayoutNode> constructor = ComposeUiNode.Constructor;
    public static final Function0<LayoutNode> factory = ComposeUiNode.Constructor;
    public static final Function2<LayoutNode, Object, Unit> setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<LayoutNode, Object, Unit> setPolicy = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<LayoutNode, Object, Unit> setLocals = ComposeUiNode.SetCompositionLocalMap;
    public static final Function2<LayoutNode, Object, Unit> setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final Function2<LayoutNode, Object, Unit> setModifier = ComposeUiNode.SetModifier;

    private NodeOps() {
    }
}
