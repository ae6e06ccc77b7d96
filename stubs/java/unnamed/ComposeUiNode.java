// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node factory and the setters
// that composables hand to the composer (createNode, Updater.set) to build and update LayoutNodes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    public static final Function0<LayoutNode> Constructor = LayoutNode::new;

    public static final Function2<LayoutNode, Object, Unit> SetMeasurePolicy = (node, policy) -> {
        node.setMeasurePolicy(policy);
        return Unit.INSTANCE;
    };

    public static final Function2<LayoutNode, Object, Unit> SetModifier = (node, modifier) -> {
        node.setModifier((Step) modifier);
        return Unit.INSTANCE;
    };

    public static final Function2<LayoutNode, Object, Unit> SetCompositionLocalMap = (node, locals) -> {
        node.setLocals(locals);
        return Unit.INSTANCE;
    };

    public static final Function2<LayoutNode, Object, Unit> SetCompositeKeyHash = (node, hash) -> {
        node.setCompositeKeyHash(((Number) hash).intValue());
        return Unit.INSTANCE;
    };

    /** Older spellings of the same setters. */
    public static final Function2<LayoutNode, Object, Unit> SetCompoundKeyHash = SetCompositeKeyHash;
    public static final Function2<LayoutNode, Object, Unit> SetResolvedCompositionLocals = SetCompositionLocalMap;

    private ComposeUiNode() {
    }
}
