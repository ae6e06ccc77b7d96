// Stand-in for androidx.compose.ui.node.DelegatingNode: a node that delegates to a chain of other
// nodes, starting at delegate.
package unnamed;

public abstract class DelegateHolderNode extends AbstractFlowOperator {
    public AbstractFlowOperator delegate;
}
