// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name two callers use;
// the same objects as ComposeUiNode's.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiNodeSetters {
    public static final Function0<LayoutNode> CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final Function2<LayoutNode, Object, Unit> SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<LayoutNode, Object, Unit> SET_MODIFIER = ComposeUiNode.SetModifier;
    public static final Function2<LayoutNode, Object, Unit> SET_LOCAL_MAP = ComposeUiNode.SetCompositionLocalMap;
    public static final Function2<LayoutNode, Object, Unit> SET_LOCALS = ComposeUiNode.SetCompositionLocalMap;
    public static final Function2<LayoutNode, Object, Unit> SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final Function2<LayoutNode, Object, Unit> SET_COMPOSITE_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;

    private UiNodeSetters() {
    }
}
