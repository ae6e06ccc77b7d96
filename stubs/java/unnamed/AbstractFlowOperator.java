// Stand-in for androidx.compose.ui.Modifier.Node: one node of a layout node's modifier chain,
// with its kind bits, the kinds aggregated over the rest of the chain, the next node and the
// attached flag.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class AbstractFlowOperator {
    /** The node itself; a delegate points here at the node that owns it. */
    public AbstractFlowOperator node = this;
    /** Kind bits of this node (draw, layout, semantics, locals...). */
    public int kinds;
    /** Kind bits of this node and every node after it in the chain. */
    public int aggregateKinds;
    public AbstractFlowOperator parent;
    public AbstractFlowOperator child;
    public boolean attached;
    /** The layout node whose chain holds this node, set while attached. */
    public LayoutNode layoutNode;
    private CoroutineScope coroutineScope;

    /** A scope on the main thread that lives while the node is attached. */
    public final CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(JobKt.Job(null)));
        }
        return coroutineScope;
    }

    /** The same scope under the spelling the pointer-input node uses. */
    public final CoroutineScope getScope() {
        return getCoroutineScope();
    }

    /** Called once the node is attached (Modifier.Node.onAttach). */
    public void launchEffect() {
    }

    /** Whether a change of a state read while drawing redraws the node. */
    public boolean shouldAutoInvalidate() {
        return true;
    }
}
