// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name one caller uses;
// the same objects as ComposeUiNode's.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNodeCompanion {
    public static final Function0<LayoutNode> Constructor = ComposeUiNode.Constructor;
    public static final Function2<LayoutNode, Object, Unit> SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final Function2<LayoutNode, Object, Unit> SetResolvedCompositionLocals = ComposeUiNode.SetCompositionLocalMap;
    public static final Function2<LayoutNode, Object, Unit> SetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final Function2<LayoutNode, Object, Unit> SetModifier = ComposeUiNode.SetModifier;

    private ComposeUiNodeCompanion() {
    }
}
