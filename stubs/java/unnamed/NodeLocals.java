// Stand-in for CompositionLocalConsumerModifierNodeKt.currentValueOf: the value of a composition
// local at the layout node the modifier node is attached to.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(Object node, CompositionLocal local) {
        LayoutNode layoutNode = ((AbstractFlowOperator) node).layoutNode;
        if (layoutNode == null || layoutNode.locals == null) {
            throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        return layoutNode.locals.get(local);
    }
}
