// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node factory and the setters
// that composables hand to the composer (createNode, Updater.set) to build and update LayoutNodes.
package unnamed;

import kotlin.Unit;

public final class ComposeUiNode {
    /** The companion object itself, under the spellings the callers null-check. */
    public static final ComposeUiNode Companion = new ComposeUiNode();
    public static final ComposeUiNode COMPANION = Companion;
    public static final ComposeUiNode INSTANCE = Companion;

    /** The node factory: one object under each name the callers type it with. */
    public static final class Factory implements NodeConstructor, NodeFactory {
        @Override
        public LayoutNode invoke() {
            return new LayoutNode();
        }
    }

    /** A node setter: one object under each name the callers type the setters with. */
    public static final class Setter implements SetSlot, NodeSlot, StateBinder, ValueBinder, NodeSetter, NodeUpdater, NodeAssigner {
        private final java.util.function.BiConsumer<LayoutNode, Object> body;

        Setter(java.util.function.BiConsumer<LayoutNode, Object> body) {
            this.body = body;
        }

        @Override
        public Unit invoke(LayoutNode node, Object value) {
            body.accept(node, value);
            return Unit.INSTANCE;
        }
    }

    public static final Factory Constructor = new Factory();

    public static final Setter SetMeasurePolicy = new Setter((node, policy) -> node.setMeasurePolicy(policy));

    public static final Setter SetModifier = new Setter((node, modifier) -> node.setModifier((Step) modifier));

    public static final Setter SetCompositionLocalMap = new Setter((node, locals) -> node.setLocals(locals));

    public static final Setter SetCompositeKeyHash = new Setter((node, hash) -> node.setCompositeKeyHash(((Number) hash).intValue()));

    /** Older spellings of the same setters. */
    public static final Setter SetCompoundKeyHash = SetCompositeKeyHash;
    public static final Setter SetResolvedCompositionLocals = SetCompositionLocalMap;

    private ComposeUiNode() {
    }
}
